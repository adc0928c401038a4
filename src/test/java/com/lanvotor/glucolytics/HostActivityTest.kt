/*
 * Robolectric test that the host activity, started under the manifest's Application, opens its
 * navigation host on the host graph, with the splash screen as the current destination and as the
 * primary fragment. A backend shared by the whole class runs behind it. tearDown stops Koin so
 * that a later Application can start Koin again.
 */
package com.lanvotor.glucolytics

import androidx.navigation.fragment.NavHostFragment
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import com.lanvotor.glucolytics.feature.splash.presentation.splash.SplashFragment
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HostActivityTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun launcherStartsTheHostNavigation() {
        assertTrue(RuntimeEnvironment.getApplication() is GlucolyticsApplication)
        // setup() drives the activity through create, start and resume, so the nav host fragment
        // and its start destination exist by the time they are queried.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_base_container) as NavHostFragment
        assertEquals(R.id.host_navigation, host.navController.graph.id)
        assertEquals(R.id.splashFragment, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is SplashFragment)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }
}
