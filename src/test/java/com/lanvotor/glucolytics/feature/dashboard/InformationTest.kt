package com.lanvotor.glucolytics.feature.dashboard

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import app.navigation.NavigationHelper
import com.lanvotor.glucolytics.feature.dashboard.presentation.information.InformationFragment
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** J10: the dashboard's information button opens the information screen; its back arrow and system back return. */
@RunWith(RobolectricTestRunner::class)
class InformationTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @Before
    fun setUp() {
        signIn(backend, "patient-info")
    }

    @After
    fun tearDown() = stopKoin()

    /** The dashboard's information button, as DashboardClickListener opens it. */
    private fun openInformation(): DashboardHostActivity {
        val activity = DashboardHostActivity.start()
        GlobalContext.get().get<NavigationHelper>().navigateTo(R.id.information_fragment, activity.current)
        idleUntil { activity.current is InformationFragment }
        return activity
    }

    @Test
    fun informationScreenShowsTheExplanationAndItsBackArrowReturnsToTheDashboard() {
        val activity = openInformation()
        val view = activity.current.requireView()
        val texts = shownTexts(view)
        assertEquals("About the glucose prediction", texts.first())
        assertTrue(texts.any { it.startsWith("The glucose prediction shows") })

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val arrow = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single()
        arrow.performClick()
        idleUntil { activity.navController.currentDestination?.id == R.id.dashboard_fragment }
    }

    @Test
    fun systemBackReturnsToTheDashboard() {
        val activity = openInformation()
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.navController.currentDestination?.id == R.id.dashboard_fragment }
        assertEquals(1, activity.navController.currentBackStack.value.count { it.destination.id != R.id.dashboard_navigation })
    }
}
