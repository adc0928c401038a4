/*
 * Drives the VelviVo graph in VelviVoHostActivity to its not-calculated screen with the device
 * clock at 23:00, presses calculate, and checks which calculation-error screen the test backend's
 * readings lead to. One backend serves the whole class, so each test signs in a patient with its
 * own ids. tearDown restores the default time zone and the Koin context after every test.
 */
package com.lanvotor.glucolytics.feature.velvivo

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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The calculation-error screen: an error of the night's prediction shows its screen, which calculates again. */
@RunWith(RobolectricTestRunner::class)
class VelviVoCalculationErrorTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    /**
     * Read when JUnit builds the instance for a test, before deviceClockAt changes it.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        stopKoin()
    }

    /** The device's time zone set so that its clock now reads about [local]. */
    private fun deviceClockAt(local: LocalTime) {
        val utc = LocalTime.now(ZoneOffset.UTC)
        // Duration.between on two LocalTimes gives local minus UTC within one day, anywhere from
        // -24 to +24 hours; the two ifs fold it into the range from just above -12 h up to 12 h.
        var minutes = Duration.between(utc, local).toMinutes()
        if (minutes > 12 * 60) minutes -= 24 * 60
        if (minutes <= -12 * 60) minutes += 24 * 60
        // Integer division truncates toward zero to whole quarter hours, so the clock can read up
        // to 14 minutes off; for example, UTC 10:20 with a target of 23:00 gives 760, folded to
        // -680, cut to -675, which is offset -11:15, so the clock reads 23:05.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((minutes / 15 * 15 * 60).toInt())))
    }

    /** The not-calculated screen's "calculate", as the dashboard opens it at night. */
    private fun calculateAtNight(): Pair<VelviVoHostActivity, NavController> {
        // A night hour, so the hour itself doesn't lead to the outside-timeframe screen that the
        // daytime tests reach.
        deviceClockAt(LocalTime.of(23, 0))
        val activity = Robolectric.buildActivity(VelviVoHostActivity::class.java).setup().get()
        idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.velvivo_nav_host) as NavHostFragment).navController
        nav.navigate(R.id.sleep_genius_not_calculated_fragment)
        idle()
        activity.findViewById<Button>(R.id.sgNotCalculatedCalculateButton).performClick()
        // The error screen appears only after the calculation answers, so the test waits on the
        // destination instead of reading it once.
        waitFor { nav.currentDestination!!.id == R.id.sleep_genius_calculation_result_error_fragment }
        return activity to nav
    }

    private fun shownTitle(activity: VelviVoHostActivity) = activity.findViewById<TextView>(R.id.sgCalculationErrorTitle).text.toString()

    @Test
    fun aLowReadingShowsTheAlreadyLowScreenWithTheThreshold() {
        val patient = SignedInPatient(backend, "account-sleep-low", "patient-sleep-low")
        patient.signIn()
        // Three readings five minutes apart, ending at 64, which is below the 70 mg/dL threshold
        // that the description names.
        backend.addCgmValues(patient.patientId, Instant.now().minus(Duration.ofMinutes(15)), Duration.ofMinutes(5), 90.0, 75.0, 64.0)

        val (activity, _) = calculateAtNight()

        waitFor { shownTitle(activity) == activity.getString(R.string.velviVo_calculationError_alreadyInHypo_title) }
        val description = activity.findViewById<TextView>(R.id.sgCalculationErrorDescription).text.toString()
        assertTrue(description, description.startsWith("Your latest CGM reading is below 70 mg/dL"))
    }

    @Test
    fun calculatingAgainShowsTheErrorItGivesThisTime() {
        val patient = SignedInPatient(backend, "account-sleep-nodata", "patient-sleep-nodata")
        patient.signIn()

        val (activity, nav) = calculateAtNight()
        // This patient has no readings, so the first calculation gives the no-data error.
        waitFor { shownTitle(activity) == activity.getString(R.string.velviVo_calculationError_noData_title) }

        // readings have come in since, the latest one low
        backend.addCgmValues(patient.patientId, Instant.now().minus(Duration.ofMinutes(10)), Duration.ofMinutes(5), 72.0, 66.0)
        val calculate = activity.findViewById<Button>(R.id.sgCalculationErrorCalculateButton)
        assertTrue(calculate.isEnabled)
        calculate.performClick()

        waitFor { shownTitle(activity) == activity.getString(R.string.velviVo_calculationError_alreadyInHypo_title) }
        // The new error replaces the title on the same screen, with no move to another
        // destination.
        assertEquals(R.id.sleep_genius_calculation_result_error_fragment, nav.currentDestination!!.id)
    }
}
