/*
 * Starts HostActivity as a device past the introduction with nobody signed in, so the splash lands
 * on the welcome screen, then navigates straight to the offline or sign-in error destination with
 * the bundles their callers pass and drives their buttons. Connectivity is faked through the
 * ConnectivityManager shadow: offline clears the active network info, remembers it and tells the
 * registered callbacks the network was lost; backOnline restores that info, calls SplashTest's
 * online and reports the network available. idle, online and currentDestination come from
 * SplashTest's companion. Each test starts its own backend before and stops it after, together
 * with Koin.
 */
package com.lanvotor.glucolytics.core.shared.presentation.offline

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.errors2.ErrorPresentation
import backend.BackendStandIn
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import com.lanvotor.glucolytics.feature.menu.throughTheIntroduction
import com.lanvotor.glucolytics.feature.splash.SplashTest.Companion.currentDestination
import com.lanvotor.glucolytics.feature.splash.SplashTest.Companion.idle
import com.lanvotor.glucolytics.feature.splash.SplashTest.Companion.online
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import setup.SetupDestination

/**
 * The offline screen and the sign-in error screen, opened over the start's welcome screen with
 * the arguments their callers pass (the user-info retry and the sign-in).
 */
@RunWith(RobolectricTestRunner::class)
class OfflineAndErrorScreensTest {

    /**
     * JUnit makes a new instance for every test method, so each test gets its own backend.
     */
    private val backend = BackendStandIn()

    @Before
    fun startBackend() {
        System.setProperty("glucolytics.backend.url", backend.start(0))
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("glucolytics.backend.url")
    }

    @Test
    fun offlineTryAgainWaitsForTheConnectionThenGoesBack() {
        // welcomeScreen has already checked that the start ended on the welcome screen.
        val activity = welcomeScreen()
        openOffline(activity)
        assertEquals(R.id.offline_fragment, currentDestination(activity))
        // Opened with these arguments, the offline screen shows no toolbar.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.offlineToolbar).visibility)

        // While there is no network, Try again opens a waiting dialog and the offline screen stays
        // put.
        offline(activity)
        activity.findViewById<View>(R.id.offlineTryAgain).performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.offline_fragment, currentDestination(activity))

        // The restored network closes the dialog, and the "Connected" argument, NAVIGATE_BACK,
        // pops back to the welcome screen.
        backOnline(activity)
        idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.enrollmentWelcomeFragment, currentDestination(activity))
    }

    @Test
    fun offlineTryAgainWhenOnlineGoesBackAtOnce() {
        val activity = welcomeScreen()
        openOffline(activity)
        // With the network already there, one tap returns to the welcome screen with no waiting.
        activity.findViewById<View>(R.id.offlineTryAgain).performClick()
        idle()
        assertEquals(R.id.enrollmentWelcomeFragment, currentDestination(activity))
    }

    @Test
    fun offlineBackClosesTheAppAsItsCallerAsks() {
        val activity = welcomeScreen()
        openOffline(activity)
        // The "Back" argument, CLOSE_APPLICATION, makes a back press finish the activity instead
        // of popping.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signInErrorShowsItsErrorAndTryAgainGoesToTheWelcomeScreen() {
        val activity = welcomeScreen()
        // The error is passed under "error_key" as a serializable ErrorPresentation, as the
        // sign-in passes it.
        host(activity).navController.navigate(R.id.errorFragment, Bundle().apply {
            putSerializable("error_key", ErrorPresentation.HttpErrorPresentation.DEFAULT)
        })
        idle()
        assertEquals(activity.getString(R.string.http_error_title), activity.findViewById<TextView>(R.id.errorTitle).text.toString())
        assertEquals(activity.getString(R.string.http_error_text), activity.findViewById<TextView>(R.id.errorDescription).text.toString())
        val tryAgain = activity.findViewById<TextView>(R.id.errorButton)
        assertEquals(activity.getString(R.string.offline_tryAgain), tryAgain.text.toString())

        tryAgain.performClick()
        idle()
        assertEquals(R.id.enrollmentWelcomeFragment, currentDestination(activity))
        // Exactly one welcome entry on the back stack, so going back through Try again does not
        // leave a second welcome screen under the first.
        assertEquals(1, host(activity).navController.currentBackStack.value.count { it.destination.id == R.id.enrollmentWelcomeFragment })
    }

    @Test
    fun signInErrorWithoutAnErrorShowsTheGeneralError() {
        val activity = welcomeScreen()
        // Without an "error_key" argument the screen falls back to the general error texts.
        host(activity).navController.navigate(R.id.errorFragment)
        idle()
        assertEquals(activity.getString(R.string.general_error_title), activity.findViewById<TextView>(R.id.errorTitle).text.toString())
    }

    /** The start after the first one's introduction, nobody signed in: the splash's welcome screen. */
    private fun welcomeScreen(): HostActivity {
        // The intent from throughTheIntroduction starts the app as one whose introduction was
        // already seen.
        val controller = Robolectric.buildActivity(HostActivity::class.java, throughTheIntroduction())
        // Marked online before setup, so the splash's start runs with a network and reaches the
        // welcome screen rather than the offline screen.
        online(controller.get())
        val activity = controller.setup().get()
        idle()
        assertEquals(R.id.enrollmentWelcomeFragment, currentDestination(activity))
        return activity
    }

    /** As the user-info retry opens it: back online goes back, a back press closes the app. */
    private fun openOffline(activity: HostActivity) {
        // The two arguments decide where the offline screen goes once the network is back and on a
        // back press.
        host(activity).navController.navigate(R.id.offline_fragment, Bundle().apply {
            putSerializable("Connected", SetupDestination.NAVIGATE_BACK)
            putSerializable("Back", SetupDestination.CLOSE_APPLICATION)
        })
        idle()
    }

    private fun host(activity: HostActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_base_container) as NavHostFragment

    private fun connectivity(activity: HostActivity) = activity.getSystemService(ConnectivityManager::class.java)

    /**
     * Filled by offline so backOnline can put the same network info back; null until offline has
     * run.
     */
    private var lostNetwork: android.net.NetworkInfo? = null

    /** The device loses its network. */
    private fun offline(activity: HostActivity) {
        val manager = connectivity(activity)
        // The active network is read before its info is cleared, because the onLost callbacks need
        // it; the !! fails the test if the device had no network.
        val network = manager.activeNetwork
        lostNetwork = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network!!) }
    }

    /** The device is on Wi-Fi again. */
    private fun backOnline(activity: HostActivity) {
        val manager = connectivity(activity)
        shadowOf(manager).setActiveNetworkInfo(lostNetwork)
        // online runs before the callbacks so manager.activeNetwork is non-null when it is read
        // for onAvailable.
        online(activity)
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
    }
}
