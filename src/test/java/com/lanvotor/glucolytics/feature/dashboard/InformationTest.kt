/*
 * Tests the dashboard's information screen. Each test starts the dashboard for a fresh patient
 * with two CGM values on the class-wide backend and taps the information icon once it shows. It
 * then waits until the dashboard tab's nav host has InformationFragment as its primary navigation
 * fragment. One test reads the screen's shown texts and leaves with the toolbar arrow; the other
 * leaves with the activity's back dispatcher. Both pass once the tab's nav controller is back on
 * the dashboard destination.
 */
package com.lanvotor.glucolytics.feature.dashboard

import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import java.time.Duration
import java.time.Instant
import com.lanvotor.glucolytics.feature.dashboard.presentation.information.InformationFragment
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The dashboard's information button opens the information screen; its back arrow and system back return. */
@RunWith(RobolectricTestRunner::class)
class InformationTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
        private var patients = 0
    }

    /**
     * Incrementing the counter gives each test instance its own account and patient ids on the
     * shared backend.
     */
    private val patient = SignedInPatient(backend, "account-info-${++patients}", "patient-info-$patients")

    @After
    fun tearDown() = stopKoin()

    /**
     * The dashboard tab is found by its fragment tag, and the cast fails if that tag holds any
     * other fragment or none.
     */
    private fun MainActivity.tab(): NavHostFragment = supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment

    /** The dashboard's information button (DashboardClickListener), tapped once the graph shows. */
    private fun openInformation(): MainActivity {
        // Starting 10 minutes before now with a 5-minute step places 120 at ten minutes ago and
        // 126 at five minutes ago. This makes 126 the latest value, the one passed as cgmLatest.
        backend.addCgmValues(patient.patientId, Instant.now().minus(Duration.ofMinutes(10)), Duration.ofMinutes(5), 120.0, 126.0)
        val activity = startDashboard(patient, cgmLatest = 126)
        idleUntil { activity.findViewById<View>(R.id.infoPredIcon).isShown }
        activity.findViewById<View>(R.id.infoPredIcon).performClick()
        idleUntil { activity.tab().childFragmentManager.primaryNavigationFragment is InformationFragment }
        return activity
    }

    @Test
    fun informationScreenShowsTheExplanationAndItsBackArrowReturnsToTheDashboard() {
        val activity = openInformation()
        val view = activity.tab().childFragmentManager.primaryNavigationFragment!!.requireView()
        val texts = shownTexts(view)
        // The first shown text is taken as the screen's title.
        assertEquals("About the glucose prediction", texts.first())
        assertTrue(texts.any { it.startsWith("The glucose prediction shows") })

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // The arrow has no id to look up, so it is found as the only ImageButton among the
        // toolbar's direct children; any other count fails single().
        val arrow = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single()
        arrow.performClick()
        idleUntil { activity.tab().navController.currentDestination?.id == R.id.dashboard_fragment }
    }

    @Test
    fun systemBackReturnsToTheDashboard() {
        val activity = openInformation()
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.tab().navController.currentDestination?.id == R.id.dashboard_fragment }
    }
}
