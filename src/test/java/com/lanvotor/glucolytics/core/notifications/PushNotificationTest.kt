/*
 * Feeds FirebaseService pushes built as RemoteMessage data maps and reads back what Robolectric's
 * NotificationManager shadow recorded: the title and text chosen from the title and body keys and
 * the "options" JSON, and the intent a tap would start, with its deep-link extra and action. Each
 * test starts its own backend, publishes its URL in the "glucolytics.backend.url" property and
 * signs in "patient-1"; tearDown stops Koin and the backend and clears the property, so the next
 * test starts with none of this. receive is the only way a push goes in and shown the only way
 * notifications come out.
 */
package com.lanvotor.glucolytics.core.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import app.fhir.ResourceStore
import app.settings3.UserProfileEntity
import app.storage3.RecordDao
import backend.BackendStandIn
import com.google.firebase.messaging.RemoteMessage
import com.lanvotor.glucolytics.feature.dashboard.signIn
import com.lanvotor.glucolytics.testing.idleUntil
import hypo.ShortTermHypoEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** A push handed to FirebaseService is shown with the texts its kind gives, and its tap carries the deep link. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    /**
     * Set anew in every setUp, so no test sees another test's requests or data.
     */
    private lateinit var backend: BackendStandIn

    @Before
    fun setUp() {
        backend = BackendStandIn()
        // The URL the started backend returns is what the app is pointed at, and it must be set
        // before signIn below talks to it.
        System.setProperty("glucolytics.backend.url", backend.start(0))
        RuntimeEnvironment.getApplication()
        // The same id the profile, the resource store and the assertions use later.
        signIn(backend, "patient-1")
    }

    @After
    fun tearDown() {
        // Koin is stopped first, while the backend still answers, so the next test can start its
        // own Koin graph.
        stopKoin()
        backend.stop()
        System.clearProperty("glucolytics.backend.url")
    }

    /**
     * Each call creates and starts a new service instance; with no pairs the message carries an
     * empty data map, as the last test needs.
     */
    private fun receive(vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("glucolytics@push").apply { data.forEach { addData(it.first, it.second) } }.build()
        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(message)
    }

    /**
     * Every notification posted in this test, in the order the shadow recorded them.
     */
    private fun shown() = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
    ).allNotifications

    @Test
    fun shortTermHypoPushShowsTheRiskWindowBelowTheProfilesThresholdAndKeepsTheRisk() {
        // The saved profile's hypoTarget of 80 is what puts "below 80 mg/dL" into the expected
        // body.
        GlobalContext.get().get<RecordDao>().saveRecord(UserProfileEntity("patient-1", hypoTarget = 80))
        // A fixed UTC instant; the expected times are converted to the device zone below, so the
        // test passes in any default time zone.
        val at = ZonedDateTime.parse("2026-12-11T08:00:00Z")

        receive(
            "title" to "short_term_hypo_title",
            "body" to "short_term_hypo_body",
            "options" to """{"riskLevel":{"riskLevel":2},"timestamp":{"timestamp":"$at"},""" +
                """"calibratedProbabilityHypo":{"calibratedProbabilityHypo":0.7}}""",
        )

        // single() also fails the test if the push posted more than one notification.
        val notification = shown().single()
        // The window runs from the push's timestamp to 30 minutes later in local time: with a UTC
        // device zone, 08:00Z gives "between 08:00 and 08:30".
        val local = at.withZoneSameInstant(ZoneId.systemDefault())
        val time = DateTimeFormatter.ofPattern("HH:mm")
        assertEquals("Low glucose risk", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(
            "Risk of a low between ${local.format(time)} and ${local.plusMinutes(30).format(time)} (below 80 mg/dL).",
            notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString(),
        )
        // The PendingIntent's saved intent is what Android would start on a tap.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("/short_term_hypo", tap.getStringExtra("deep-link-extra"))
        assertEquals("com.lanvotor.glucolytics.feature.splash", tap.action)

        val store = GlobalContext.get().get<ResourceStore>()
        // The risk is stored off the calling thread, so this waits until a resource exists under
        // the patient id.
        idleUntil { store.getResource("patient-1") != null }
        // The riskLevel of 2 from the options is what was kept.
        assertEquals(2, (store.getResource("patient-1") as ShortTermHypoEntity).riskLevel)
    }

    @Test
    fun weeklySummaryCountsTheNewPatternsAndOpensThePatternSummary() {
        receive(
            "title" to "patterns_weekly_summary_title",
            "body" to "patterns_weekly_summary_body",
            "options" to """{"newOrChangedPatterns":{"newOrChangedPatterns":3}}""",
        )

        val notification = shown().single()
        assertEquals("Your weekly pattern summary", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        // The count of 3 from "newOrChangedPatterns" is put into the body text.
        assertEquals("3 of your patterns are new or changed.", notification.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        assertEquals("/patterns/pattern_summary", shadowOf(notification.contentIntent).savedIntent.getStringExtra("deep-link-extra"))
    }

    @Test
    fun aPushOfAnUnknownKindOrWithoutDataShowsNothing() {
        // One push whose title key is not a known kind, then one with no data at all; neither may
        // post a notification.
        receive("title" to "something_else", "body" to "patterns_weekly_summary_body")
        receive()

        assertTrue(shown().isEmpty())
    }
}
