package com.lanvotor.glucolytics.core.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import com.google.firebase.messaging.RemoteMessage
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.dashboard.startDashboard
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.patterns.presentation.PatternsFragment
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import patterns.navigation.PatternsBundles

/**
 * A signed-in patient taps the weekly pattern summary notification: the app starts from the notification's
 * intent (the splash with the deep link), goes on to MainActivity and the dashboard takes the patient to the patterns tab;
 * a pattern reminder's tap opens the reminded pattern there.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationDeepLinkTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
        /**
         * A new instance per test gets the next number, so every test signs in a patient of its
         * own on the shared backend.
         */
        private var patients = 0
    }

    private val patient = SignedInPatient(backend, "account-link-${++patients}", "patient-link-$patients")

    @After
    fun tearDown() = stopKoin()

    /** The push handed to the app's messaging service; the intent the shown notification starts when tapped. */
    private fun receive(vararg data: Pair<String, String>): Intent {
        // Each pair becomes an entry of the message's data payload.
        val message = RemoteMessage.Builder("glucolytics@push").apply { data.forEach { addData(it.first, it.second) } }.build()
        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(message)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the push showed no notification or several. The intent is the one the
        // notification's PendingIntent wraps, as a tap would send it.
        return shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
    }

    /** The fragments shown in MainActivity's attached tab. */
    private fun MainActivity.shownTab(): List<Fragment> =
        supportFragmentManager.fragments.filter { !it.isDetached }.flatMap { it.childFragmentManager.fragments }.filter { it.isVisible }

    @Test
    fun theWeeklySummaryNotificationOpensThePatternsTab() {
        // the patient signed in and synced; the app is started by the tapped push
        val activity = startDashboard(patient) {
            // Each option sits under a key of its own name inside a nested object, as the app
            // receives it.
            receive(
                "title" to "patterns_weekly_summary_title",
                "body" to "patterns_weekly_summary_body",
                "options" to """{"newOrChangedPatterns":{"newOrChangedPatterns":2}}""",
            )
        }

        // The switch to the patterns tab happens after the dashboard has started, so the looper
        // runs until the tab is shown.
        idleUntil { activity.shownTab().any { it is PatternsFragment } }
        // Exactly the patterns fragment: the dashboard must not stay visible beside it.
        assertEquals(listOf<Class<*>>(PatternsFragment::class.java), activity.shownTab().map { it.javaClass })
        // the link is followed once: back on the dashboard it no longer sends the patient to the patterns
        assertNull(activity.intent.getStringExtra("deep-link-extra"))
    }

    @Test
    fun thePatternReminderNotificationOpensTheRemindedPattern() {
        // Dates are relative to today, so the pattern's span always ends yesterday with an
        // occurrence three days ago.
        val today = LocalDate.now()
        // The uuid and code here are the ones the reminder's options name below.
        backend.addPattern(
            patient.patientId, BackendStandIn.PatternSpec().uuid("reminded-night-lows").code(201, 200).status(1)
                .span(today.minusDays(13).toString(), today.minusDays(1).toString())
                .period("night", "00:00", "06:00").focused(true, null)
                .occurrence(today.minusDays(3).toString(), "${today.minusDays(3)}T02:00:00Z", "${today.minusDays(3)}T03:00:00Z", null),
        )
        val activity = startDashboard(patient) {
            receive(
                "title" to "pn_pattern_reminder_title_key",
                "body" to "pn_pattern_reminder_body_key",
                "options" to """{"patternCode":{"patternCode":201},"patternPeriod":{"patternPeriod":"night"},"uuid":{"uuid":"reminded-night-lows"}}""",
            )
        }

        // the patterns tab opens the reminded pattern (the introduction to pattern detection first, until it was seen)
        val patterns = activity.supportFragmentManager.findFragmentByTag("bottomNavigation#1") as NavHostFragment
        // Either destination counts. The introduction comes first until it has been seen, and the
        // pattern argument is checked on whichever entry is current.
        val opened = setOf(R.id.pattern_detection_intro_fragment, R.id.pattern_details_fragment)
        idleUntil { patterns.navController.currentDestination?.id in opened }
        // The reminded pattern's uuid reaches the opened screen as its argument.
        assertEquals("reminded-night-lows", patterns.navController.currentBackStackEntry?.arguments?.getString(PatternsBundles.PATTERN_KEY))
        // The extra is taken from the intent once it has been followed.
        assertNull(activity.intent.getStringExtra("deep-link-extra"))
    }

    @Test
    fun withoutANotificationTheAppOpensOnTheDashboard() {
        val activity = startDashboard(patient)

        idleUntil { activity.shownTab().any { it is DashboardFragment } }
        idleUntil(2_000) { true }
        // Only the dashboard: without a deep link no other tab opens.
        assertEquals(listOf<Class<*>>(DashboardFragment::class.java), activity.shownTab().map { it.javaClass })
    }
}
