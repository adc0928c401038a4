package com.lanvotor.glucolytics.feature.velvivo

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.RemoteMessage
import app.graph3.CgmViewModel
import com.lanvotor.glucolytics.core.notifications.FirebaseService
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.dashboard.startDashboard
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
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
 * From the dashboard: a patient with VelviVo set up calculates the night's prediction on the dashboard's card and
 * taps the card to see its risk in the details; a tapped sleep prediction push (/sleep_genius) opens the details of
 * the night's prediction it brought, the calculation when it is no longer valid, the outside-timeframe screen in the
 * daytime (VelviVoClickHandler).
 */
@RunWith(RobolectricTestRunner::class)
class VelviVoFromDashboardTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    private val zone = TimeZone.getDefault()
    private val patient = SignedInPatient(backend, "account-vvo-${System.nanoTime()}", "patient-vvo-${System.nanoTime()}")

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        stopKoin()
    }

    /** The device's time zone set so that its clock now reads about [local]. */
    private fun deviceClockAt(local: LocalTime) {
        val utc = LocalTime.now(ZoneOffset.UTC)
        var minutes = Duration.between(utc, local).toMinutes()
        if (minutes > 12 * 60) minutes -= 24 * 60
        if (minutes <= -12 * 60) minutes += 24 * 60
        // Same wrapping into (-12 h, +12 h] and rounding toward zero to 15 minutes as in the other
        // VelviVo tests.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((minutes / 15 * 15 * 60).toInt())))
    }

    /** The patient set VelviVo up: the profile as the setup saves it on the backend, fetched by the app at sign-in. */
    private fun setUpVelviVo() = backend.setUserProfile(
        patient.patientId,
        mapOf("notificationSettings" to mapOf("velviVoSetupComplete" to true, "velviVoHighChanceOfHypo" to true)),
    )

    /** The sleep prediction push of [level] and [timing] for the night from [timestamp], handed to the app; the intent its tap starts. */
    private fun sleepPush(level: Int, timestamp: ZonedDateTime, timing: Int = 1): Intent {
        // The push's options are nested JSON objects, and the timestamp is the ZonedDateTime's own
        // text.
        val options = """{"timing":{"timing":$timing},"level":{"level":$level},"timestamp":{"timestamp":"$timestamp"}}"""
        val message = RemoteMessage.Builder("glucolytics@push")
            .addData("title", "sleep_genius_title").addData("body", "sleep_genius_body").addData("options", options).build()
        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(message)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Exactly one notification must have been posted; single() throws on none or several.
        val shown = shadowOf(manager).allNotifications.single()
        // Kept for the caller's assertions, since only the intent is returned.
        pushText = shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        // The intent the notification's tap would start.
        return shadowOf(shown.contentIntent).savedIntent
    }

    /** The text of the last sleep prediction push's notification. */
    private var pushText = ""

    private fun MainActivity.dashboard(): DashboardFragment? =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DashboardFragment>().firstOrNull()

    /** The dashboard tab's navigation. */
    private fun MainActivity.dashboardNav(): NavController {
        // The dashboard tab's host fragment is added after the activity starts, so it is waited
        // for before its controller is read.
        idleUntil { supportFragmentManager.findFragmentByTag("bottomNavigation#0") != null }
        return (supportFragmentManager.findFragmentByTag("bottomNavigation#0") as NavHostFragment).navController
    }

    private fun MainActivity.sleepCard(): View = findViewById(R.id.sleepPredictionCardView)

    private fun MainActivity.sleepCardText(): String = sleepCard().findViewById<TextView>(R.id.cardDescription).text.toString()

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aSetUpPatientCalculatesOnTheCardAndTapsItToSeeTheNightsRisk() {
        deviceClockAt(LocalTime.of(22, 30))
        setUpVelviVo()
        val now = Instant.now()
        // on each of the last 10 nights a low an hour after this time
        for (day in 1..10) {
            backend.addCgmValues(patient.patientId, now.minus(Duration.ofDays(day.toLong())).plus(Duration.ofMinutes(60)), Duration.ofMinutes(5), 60.0)
        }
        backend.addCgmValues(patient.patientId, now.minus(Duration.ofMinutes(15)), Duration.ofMinutes(5), 180.0, 180.0, 180.0)
        // cgmLatest matches the last reading added above.
        val activity = startDashboard(patient, cgmLatest = 180)
        val nav = activity.dashboardNav()

        // nothing calculated tonight yet: the card offers the calculation
        idleUntil { activity.dashboard() != null && activity.sleepCard().isShown && activity.sleepCardText().isNotEmpty() }
        assertEquals(activity.getString(R.string.dashboard_velviVo_card_message_calculate), activity.sleepCardText())
        // the calculation needs a latest CGM value (DashboardViewModel.canCalculateVelviVo): the dashboard's sync, without new readings, keeps it
        idleUntil {
            backend.requests("cgm-values/patients/${patient.patientId}").size >= 2 &&
                GlobalContext.get().get<CgmViewModel>().state.value is CgmViewModel.ScreenState.LatestValueLoaded
        }
        // Tapped only after the dashboard holds a latest CGM value, since the calculation needs
        // one.
        activity.sleepCard().findViewById<View>(R.id.cardButton).performClick()
        idleUntil { activity.sleepCardText().startsWith("Very high chance of a low") }

        // The card's pattern item, and not its button, opens the details.
        activity.sleepCard().findViewById<View>(R.id.patternItem).performClick()

        idleUntil { nav.currentDestination?.id == R.id.sleep_genius_details_fragment }
        idleUntil { activity.findViewById<View>(R.id.container)?.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.dashboard_velviVo_prediction_veryHigh), activity.text(R.id.thirdButton))

        // "How is this calculated?" opens the introduction; back returns to the details
        activity.findViewById<View>(R.id.firstButton).performClick()
        idleUntil { nav.currentDestination?.id == R.id.sleep_genius_intro_fragment && activity.findViewById<View>(R.id.introductionViewPager)?.isShown == true }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { nav.currentDestination?.id == R.id.sleep_genius_details_fragment }
    }

    @Test
    fun theSleepPushAtNightOpensTheDetailsOfItsPrediction() {
        deviceClockAt(LocalTime.of(22, 30))
        setUpVelviVo()
        backend.addCgmValues(patient.patientId, Instant.now().minus(Duration.ofMinutes(15)), Duration.ofMinutes(5), 180.0, 180.0, 180.0)

        // a high chance in the second half of the night
        val activity = startDashboard(patient, cgmLatest = 180) { sleepPush(1, ZonedDateTime.now(), timing = 2) }
        val nav = activity.dashboardNav()

        idleUntil { nav.currentDestination?.id == R.id.sleep_genius_details_fragment }
        idleUntil { activity.findViewById<View>(R.id.container)?.visibility == View.VISIBLE }
        // the details say what the notification said: a high chance, in its period
        assertTrue(pushText, pushText.startsWith("High chance"))
        assertEquals(activity.getString(R.string.dashboard_velviVo_prediction_high), activity.text(R.id.thirdButton))
        val times = Regex("\\d\\d:\\d\\d")
        // The period's times in the notification and in the subtitle must be the same, in the same
        // order.
        assertEquals(times.findAll(pushText).map { it.value }.toList(), times.findAll(activity.text(R.id.bottomAppBar)).map { it.value }.toList())
    }

    /** At 22:30, last night's push ([readings], the last the latest) tapped: the not-calculated screen with its Calculate. */
    private fun lastNightsPushAtNight(vararg readings: Double): Pair<MainActivity, NavController> {
        deviceClockAt(LocalTime.of(22, 30))
        setUpVelviVo()
        backend.addCgmValues(patient.patientId, Instant.now().minus(Duration.ofMinutes(15)), Duration.ofMinutes(5), *readings)
        // The push is for the night 24 hours back, so no longer valid, and its tap opens the
        // not-calculated screen. cgmLatest follows the last reading.
        val activity = startDashboard(patient, cgmLatest = readings.last().toInt()) { sleepPush(2, ZonedDateTime.now().minusHours(24)) }
        val nav = activity.dashboardNav()
        idleUntil { nav.currentDestination?.id == R.id.sleep_genius_not_calculated_fragment }
        idleUntil { activity.findViewById<View>(R.id.sgNotCalculatedCalculateButton)?.isShown == true }
        return activity to nav
    }

    @Test
    fun lastNightsPushAtNightOpensTheCalculationWhoseErrorShowsItsScreen() {
        // the latest reading is low: the calculation gives the "already low" error
        val (activity, nav) = lastNightsPushAtNight(70.0, 65.0, 60.0)
        activity.findViewById<Button>(R.id.sgNotCalculatedCalculateButton).performClick()

        idleUntil { nav.currentDestination?.id == R.id.sleep_genius_calculation_result_error_fragment }
        idleUntil { activity.findViewById<View>(R.id.sgCalculationErrorDescription)?.isShown == true }
        val description = activity.text(R.id.sgCalculationErrorDescription)
        assertTrue(description, description.startsWith("Your latest CGM reading is below 70 mg/dL"))
    }

    @Test
    fun backFromTheOutsideTimeframeScreenReturnsToTheCalculationOnce() {
        val (activity, nav) = lastNightsPushAtNight(180.0, 180.0, 180.0)

        // calculated once the night's window is over: the outside-timeframe screen (the stand-in's detail code 7)
        deviceClockAt(LocalTime.of(14, 0))
        activity.findViewById<Button>(R.id.sgNotCalculatedCalculateButton).performClick()
        idleUntil { nav.currentDestination?.id == R.id.sleep_genius_outside_timeframe_fragment }
        // One back press is enough: it leaves the outside-timeframe screen and must not bring it
        // up again.
        activity.onBackPressedDispatcher.onBackPressed()

        idleUntil { activity.findViewById<View>(R.id.sgNotCalculatedCalculateButton)?.isShown == true }
        assertEquals(R.id.sleep_genius_not_calculated_fragment, nav.currentDestination?.id)
    }

    @Test
    fun lastNightsPushInTheDaytimeOpensTheOutsideTimeframeScreen() {
        deviceClockAt(LocalTime.of(14, 0))
        setUpVelviVo()

        // At about 14:00, a push from 14 hours back is for last night, and in the daytime it opens
        // the outside-timeframe screen.
        val activity = startDashboard(patient) { sleepPush(2, ZonedDateTime.now().minusHours(14)) }
        val nav = activity.dashboardNav()

        idleUntil { nav.currentDestination?.id == R.id.sleep_genius_outside_timeframe_fragment }
    }
}
