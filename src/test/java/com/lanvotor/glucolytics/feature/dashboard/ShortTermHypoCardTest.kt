/*
 * Runs the app's MainActivity against a fake backend to check the dashboard's short-term hypo card
 * end to end. Each test loads CGM readings, then may make the risk endpoint fail or hand a push to
 * the messaging service. It starts the dashboard and polls the dashboard view model's card state.
 * It compares the card's texts with ones built from the risk stored in ResourceStore and the
 * stored profile's hypo target. Taps on the card or the notification are followed through the
 * dashboard tab's navigation to HighRiskFragment.
 */
package com.lanvotor.glucolytics.feature.dashboard

import android.content.Context
import android.content.Intent
import android.app.NotificationManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.fhir.ResourceStore
import com.google.firebase.messaging.RemoteMessage
import com.lanvotor.glucolytics.core.notifications.FirebaseService
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment
import com.lanvotor.glucolytics.feature.dashboard.presentation.HypoCardState
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.velvivo.presentation.highrisk.HighRiskFragment
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import hypo.ShortTermHypoEntity
import app.storage3.RecordDao
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the dashboard: new CGM data make the dashboard ask for the short-term hypo risk
 * (TriggerShortTermHypoContinuation); a high risk that the backend computes from the patient's falling values shows the
 * short-term hypo card (the half hour from the risk's time, below the hypo threshold), whose tap opens the high-risk
 * advice; a normal risk or a failed request without a current stored risk leaves the card hidden; a tapped
 * short-term hypo notification opens the advice of the stored risk.
 */
@RunWith(RobolectricTestRunner::class)
class ShortTermHypoCardTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
        /**
         * Each new test instance increments this, so every test gets its own patient and account,
         * and no stored risk or readings carry over.
         */
        private var patients = 0

        private const val STHP_PATH = "glucolytics/short-term-hypo"
    }

    private val patientId = "patient-sthcard-${++patients}"
    private val patient = SignedInPatient(backend, "account-sthcard-$patients", patientId)

    @After
    fun tearDown() = stopKoin()

    private fun MainActivity.dashboard(): DashboardFragment? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DashboardFragment>().firstOrNull()

    /**
     * Returns null while the dashboard, its view model or its state is missing, so polling before
     * the screen exists just keeps waiting.
     */
    private fun MainActivity.sthpState(): HypoCardState? = dashboard()?.dashboardViewModel?.uiState?.value?.sthpUiState

    private fun MainActivity.dashboardTab(): NavHostFragment =
        supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment

    /** Readings every 5 minutes, the last one now. */
    private fun readings(vararg mgdl: Double) =
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(5L * (mgdl.size - 1))), Duration.ofMinutes(5), *mgdl)

    /** The card's text for the stored risk: its half hour in local time, below the profile's hypo target in mg/dL. */
    private fun expectedDescription(activity: MainActivity): String {
        val stored = GlobalContext.get().get<ResourceStore>().getResource(patientId) as ShortTermHypoEntity
        // The stored timestamp is parsed with its offset and shifted into the JVM's default zone
        // before formatting.
        val time = ZonedDateTime.parse(stored.timestamp).withZoneSameInstant(ZoneId.systemDefault())
        val format = DateTimeFormatter.ofPattern("HH:mm")
        // Example: a risk stored for 14:05 local gives "14:05" and "14:35" as the window, followed
        // by the threshold and the unit.
        return activity.getString(R.string.dashboard_shortTermHypo_card_message, time.format(format), time.plusMinutes(30).format(format), threshold(), "mg/dL")
    }

    /** The user's hypo target, as the app stored the profile (the short-term hypo notification's threshold). */
    private fun threshold(): String =
        (GlobalContext.get().get<RecordDao>().getUserProfile(patientId)?.hypoTarget ?: 70).toString()

    @Test
    fun fallingGlucoseShowsTheShortTermHypoCardWhoseTapOpensTheAdvice() {
        // Each step falls by 8 to 12 mg/dL, ending at 76 after half an hour of readings.
        readings(140.0, 128.0, 116.0, 104.0, 93.0, 84.0, 76.0)
        val activity = startDashboard(patient, cgmLatest = 76)

        idleUntil { activity.sthpState() is HypoCardState.ShowShortTermHypoCard }
        val card = activity.findViewById<View>(R.id.shortTermHypoCardView)
        val description = expectedDescription(activity)
        assertTrue(card.isShown)
        // Only the first two shown texts are compared: the title, then the window and threshold
        // text.
        assertEquals(listOf(activity.getString(R.string.dashboard_shortTermHypo_card_title), description), shownTexts(card).take(2))
        assertEquals("Bearer ${patient.accessToken}", backend.requests("$patientId/$STHP_PATH").first().headers["authorization"])

        card.findViewById<View>(R.id.patternItem).performClick()
        idleUntil { activity.dashboardTab().navController.currentDestination?.id == R.id.high_risk_fragment }
        val advice = activity.dashboardTab().childFragmentManager.primaryNavigationFragment as HighRiskFragment
        // The destination's fragment can exist before its view is created, so the test waits for
        // the view.
        idleUntil { advice.view != null }
        val view = advice.requireView()
        assertTrue(shownTexts(view).contains(description))
        // its further suggestions open and close
        val more = activity.getString(R.string.dashboard_highRisk_moreSuggestions_text)
        view.findViewById<View>(R.id.moreSuggestions).performClick()
        assertTrue(shownTexts(view).contains(more))
        view.findViewById<View>(R.id.lessSuggestions).performClick()
        assertFalse(shownTexts(view).contains(more))
    }

    @Test
    fun steadyGlucoseIsANormalRiskAndTheCardStaysHidden() {
        readings(120.0, 121.0, 119.0, 120.0, 122.0)
        val activity = startDashboard(patient, cgmLatest = 122)

        idleUntil { activity.sthpState() == HypoCardState.HypoCardIdle.INSTANCE }
        // A stored level of 1 with an idle card shows that the request succeeded with a normal
        // risk; the card is not idle because data is missing.
        assertEquals(1, (GlobalContext.get().get<ResourceStore>().getResource(patientId) as ShortTermHypoEntity).riskLevel)
        assertFalse(activity.findViewById<View>(R.id.shortTermHypoCardView).isShown)
    }

    @Test
    fun aFailedRequestWithoutAStoredRiskHidesTheCard() {
        readings(140.0, 128.0, 116.0, 104.0, 93.0, 84.0, 76.0)
        // Ten failNext calls on the risk path, so several risk requests in a row all fail.
        repeat(10) { backend.failNext("$patientId/$STHP_PATH", 500, 0) }
        val activity = startDashboard(patient, cgmLatest = 76)

        idleUntil { activity.sthpState() == HypoCardState.HypoCardIdle.INSTANCE }
        assertTrue(backend.requests("$patientId/$STHP_PATH").let { it.isNotEmpty() && it.all { request -> request.status == 500 } })
        // Nothing was stored before, and the failures stored nothing, so there is no current risk
        // to fall back on.
        assertEquals(null, GlobalContext.get().get<ResourceStore>().getResource(patientId))
        assertFalse(activity.findViewById<View>(R.id.shortTermHypoCardView).isShown)
    }

    /** A short-term hypo push of a high risk two minutes ago, handed to the app's messaging service: the tap's intent. */
    private fun receiveHighRiskPush(): Intent {
        // Two minutes back with nanoseconds dropped, so the payload's timestamp has whole seconds
        // and the risk still lies within its half hour.
        val at = ZonedDateTime.now().minusMinutes(2).withNano(0)
        val message = RemoteMessage.Builder("glucolytics@push")
            .addData("title", "short_term_hypo_title")
            .addData("body", "short_term_hypo_body")
            .addData(
                "options",
                """{"riskLevel":{"riskLevel":2},"timestamp":{"timestamp":"$at"},"calibratedProbabilityHypo":{"calibratedProbabilityHypo":0.7}}""",
            )
            .build()
        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(message)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted; the saved intent is the one
        // that tapping the notification would start.
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        // The risk can be stored after onMessageReceived returns, so this waits until
        // ResourceStore holds an entry for the patient.
        idleUntil { GlobalContext.get().get<ResourceStore>().getResource(patientId) != null }
        return tap
    }

    @Test
    fun aFailedRequestShowsTheStoredHighRiskWhileItIsCurrent() {
        readings(140.0, 128.0, 116.0, 104.0, 93.0, 84.0, 76.0)
        repeat(10) { backend.failNext("$patientId/$STHP_PATH", 500, 0) }
        // The patient signs in before the push, whose stored result is then read back through
        // GlobalContext and ResourceStore for this patient.
        patient.signIn()
        receiveHighRiskPush()
        val activity = startDashboard(patient, cgmLatest = 76)

        // Every risk request fails, yet the card appears: its state comes from the stored push
        // risk, timed two minutes ago.
        idleUntil { activity.sthpState() is HypoCardState.ShowShortTermHypoCard }
        assertTrue(backend.requests("$patientId/$STHP_PATH").let { it.isNotEmpty() && it.all { request -> request.status == 500 } })
        assertEquals(
            listOf(activity.getString(R.string.dashboard_shortTermHypo_card_title), expectedDescription(activity)),
            shownTexts(activity.findViewById(R.id.shortTermHypoCardView)).take(2),
        )
    }

    @Test
    fun theShortTermHypoNotificationOpensTheAdviceOfTheStoredRisk() {
        // the patient, signed in and synced, taps the high-risk push
        val activity = startDashboard(patient) { receiveHighRiskPush() }

        idleUntil { activity.dashboardTab().navController.currentDestination?.id == R.id.high_risk_fragment }
        val advice = activity.dashboardTab().childFragmentManager.primaryNavigationFragment as HighRiskFragment
        idleUntil { advice.view != null }
        // The advice must show the same window text that the card would build from the stored
        // risk.
        assertTrue(shownTexts(advice.requireView()).contains(expectedDescription(activity)))
    }
}
