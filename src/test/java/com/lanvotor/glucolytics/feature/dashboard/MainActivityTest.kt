package com.lanvotor.glucolytics.feature.dashboard

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.DownloadsProvider
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A signed-in, onboarded user starting the app lands in MainActivity with its bottom bar and tabs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        /**
         * Every test in this class signs in the same account and patient on the class-wide
         * backend.
         */
        private const val ACCOUNT_ID = "account-main"
        private const val FHIR_ID = "patient-main"
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @After
    fun tearDown() = stopKoin()

    /** The app's start for a user who signs in with [profile] on the server: the activity the sign-in starts. */
    private fun start(profile: Map<String, Any> = mapOf("veldeNex" to 1)): MainActivity {
        // the device's MediaStore (the menu deletes old reports from Downloads)
        Robolectric.setupContentProvider(DownloadsProvider::class.java, android.provider.MediaStore.AUTHORITY)
        val patient = SignedInPatient(backend, ACCOUNT_ID, FHIR_ID)
        patient.signIn(profile)
        // nextScreen is the intent that the sign-in leads to. setup() takes the activity through
        // create, start and resume.
        return Robolectric.buildActivity(MainActivity::class.java, patient.nextScreen).setup().get()
    }

    /**
     * Only the shown tab's NavHostFragment is attached, so single() fails if two are attached at
     * once. The id of its graph identifies the tab.
     */
    private fun shownTab(activity: FragmentActivity): Int? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single { !it.isDetached }
            .navController.graph.id

    @Test
    fun startLandsInMainWithTheBottomBarAndItsTabsOpen() {
        val activity = start()
        assertEquals(R.id.dashboard_navigation, shownTab(activity))
        val bar = activity.findViewById<View>(R.id.bottom_app_bar)

        // the patterns tab shows the bar (the dashboard's DashboardFragment, which shows it there, is not in the build yet)
        activity.findViewById<View>(R.id.patterns_navigation).performClick()
        // The wait covers both the tab switch and the bar becoming visible, because the bar's
        // visibility can change after the tab does.
        idleUntil { shownTab(activity) == R.id.patterns_navigation && bar.visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.menu_navigation).performClick()
        idleUntil { shownTab(activity) == R.id.menu_navigation }
        assertEquals(View.VISIBLE, bar.visibility)
    }

    @Test
    fun eachTapShowsItsTabAlone() {
        val activity = start()
        activity.findViewById<View>(R.id.patterns_navigation).performClick()
        idleUntil { shownTab(activity) == R.id.patterns_navigation }

        // back to the dashboard: only its host is attached (the menu's, detached before, stays so)
        activity.findViewById<View>(R.id.dashboard_navigation).performClick()
        // Back on the dashboard, single() in shownTab confirms that only the dashboard's host is
        // attached.
        idleUntil { shownTab(activity) == R.id.dashboard_navigation }
    }

    @Test
    fun timeZoneChangeWhileMainRunsUploadsTheNewOffset() {
        // The device's default zone is saved here and restored in finally, so later tests don't
        // run in the zone this test sets.
        val zone = java.util.TimeZone.getDefault()
        try {
            // Starting in UTC matches the profile's timezoneOffset of 0, so the offset changes
            // only when the zone below changes.
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("UTC"))
            // the sign-in stores the server's profile (the onboarding was done on another device)
            val activity = start(mapOf("veldeNex" to 2, "bloodGlucoseUnit" to 1, "hypoTarget" to 60.0, "timezoneOffset" to 0))
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"))
            activity.sendBroadcast(android.content.Intent(android.content.Intent.ACTION_TIMEZONE_CHANGED))
            // Asia/Kolkata is UTC+5:30, which is 5 × 60 + 30 = 330 minutes; the broadcast makes
            // the app upload that offset.
            idleUntil { backend.userProfile(FHIR_ID)["tzoffset"] == 330 }
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }
}
