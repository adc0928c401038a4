package com.lanvotor.glucolytics.feature.velvivo

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.idle
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The details: a calculation at night shows the night's hypo risk and its period; recalculation follows the error it gives. */
@RunWith(RobolectricTestRunner::class)
class VelviVoDetailsTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    private val zone = TimeZone.getDefault()
    private lateinit var patient: SignedInPatient

    @Before
    fun setUp() {
        // a patient of their own per test: the stand-in keeps the CGM values between tests
        patient = SignedInPatient(backend, "account-sleep-details-${System.nanoTime()}", "patient-sleep-details-${System.nanoTime()}")
        patient.signIn()
    }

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
        // Same wrapping and rounding as the other VelviVo tests: an offset in (-12 h, +12 h],
        // rounded toward zero to 15 minutes.
        if (minutes <= -12 * 60) minutes += 24 * 60
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((minutes / 15 * 15 * 60).toInt())))
    }

    /** From the not-calculated screen (the dashboard's card) the calculation, then the details. */
    private fun calculate(): Pair<VelviVoHostActivity, NavController> {
        val activity = Robolectric.buildActivity(VelviVoHostActivity::class.java).setup().get()
        idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.velvivo_nav_host) as NavHostFragment).navController
        // Starts where the dashboard's card would open VelviVo: the not-calculated screen.
        nav.navigate(R.id.sleep_genius_not_calculated_fragment)
        idle()
        activity.findViewById<Button>(R.id.sgNotCalculatedCalculateButton).performClick()
        waitFor { nav.currentDestination!!.id == R.id.sleep_genius_details_fragment }
        // The details destination appears before its content. A visible container means the
        // prediction has been loaded.
        waitFor { activity.findViewById<View>(R.id.container).visibility == View.VISIBLE }
        return activity to nav
    }

    private fun text(activity: VelviVoHostActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The minutes from the period's start to its end, as the subtitle shows them ("... between 22:30 and 02:00"). */
    private fun periodMinutes(subtitle: String): Long {
        // Exactly the first two times are used; fewer than two makes the destructuring throw.
        val (start, end) = Regex("(\\d\\d:\\d\\d)").findAll(subtitle).map { LocalTime.parse(it.value) }.toList()
        // Adding a day wraps periods that cross midnight. For example, 22:30 to 02:00 gives -1230
        // + 1440 = 210 minutes.
        return (Duration.between(start, end).toMinutes() + 24 * 60) % (24 * 60)
    }

    @Test
    fun lowsEarlyInEarlierNightsGiveAVeryHighRiskForTheNightsFirstHalf() {
        deviceClockAt(LocalTime.of(22, 30))
        val now = Instant.now()
        // on each of the last 10 nights a low an hour after this time
        for (day in 1..10) {
            // One reading of 60 on each of the last 10 days, an hour after the device's 22:30, so
            // around 23:30.
            backend.addCgmValues(patient.patientId, now.minus(Duration.ofDays(day.toLong())).plus(Duration.ofMinutes(60)), Duration.ofMinutes(5), 60.0)
        }
        // The latest readings are high, so the calculation gives a risk rather than the "already
        // low" error.
        backend.addCgmValues(patient.patientId, now.minus(Duration.ofMinutes(15)), Duration.ofMinutes(5), 180.0, 180.0, 180.0)

        val (activity, _) = calculate()

        assertEquals(activity.getString(R.string.dashboard_velviVo_prediction_veryHigh), text(activity, R.id.thirdButton))
        val subtitle = text(activity, R.id.bottomAppBar)
        assertTrue(subtitle, subtitle.startsWith("Chance of a glucose level below 70 mg/dL between"))
        // 210 minutes is half of the 420-minute period that a night without lows covers, as the
        // next test shows.
        assertEquals(210, periodMinutes(subtitle))
        // a high risk offers to recalculate; the button itself waits 20 minutes after a calculation
        assertTrue(activity.findViewById<View>(R.id.infoBanner).isShown)
        waitFor { text(activity, R.id.recalculateButton) == activity.getString(R.string.velviVo_details_recalculate_btnTimer, 20) }
        // Right after a calculation the recalculate button counts down from 20 and stays disabled.
        assertFalse(activity.findViewById<View>(R.id.recalculateButton).isEnabled)
    }

    @Test
    fun aNightWithoutLowsGivesANormalRiskForTheWholeNight() {
        deviceClockAt(LocalTime.of(23, 0))
        backend.addCgmValues(patient.patientId, Instant.now().minus(Duration.ofMinutes(15)), Duration.ofMinutes(5), 180.0, 180.0, 180.0)

        val (activity, _) = calculate()

        assertEquals(activity.getString(R.string.dashboard_velviVo_prediction_normal), text(activity, R.id.thirdButton))
        assertEquals(420, periodMinutes(text(activity, R.id.bottomAppBar)))
        assertFalse(activity.findViewById<View>(R.id.infoBanner).isShown)
    }

    @Test
    fun recalculatingInTheDaytimeShowsTheOutsideTimeframeScreen() {
        deviceClockAt(LocalTime.of(22, 30))
        val now = Instant.now()
        for (day in 1..10) {
            // Each earlier night has a low 300 minutes after 22:30, so around 03:30, in the
            // night's second half.
            backend.addCgmValues(patient.patientId, now.minus(Duration.ofDays(day.toLong())).plus(Duration.ofMinutes(300)), Duration.ofMinutes(5), 60.0)
        }
        backend.addCgmValues(patient.patientId, now.minus(Duration.ofMinutes(15)), Duration.ofMinutes(5), 180.0, 180.0, 180.0)
        val (activity, nav) = calculate()
        // lows late in earlier nights: the risk is for the night's second half
        assertEquals(210, periodMinutes(text(activity, R.id.bottomAppBar)))

        // the banner's recalculation, made when the device's clock reads the afternoon
        deviceClockAt(LocalTime.of(14, 0))
        // This is the banner's button, not the timed recalculate button that is still disabled.
        activity.findViewById<View>(R.id.infoBanner).findViewById<Button>(R.id.button).performClick()

        waitFor { nav.currentDestination!!.id == R.id.sleep_genius_outside_timeframe_fragment }
    }
}
