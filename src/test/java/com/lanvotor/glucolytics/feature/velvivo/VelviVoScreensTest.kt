/*
 * Declares VelviVoHostActivity, the bare activity these tests use to host the VelviVo navigation
 * graph, and a test that calculates in the afternoon and lands on the outside-timeframe screen.
 * The activity inflates the graph into its nav host on create. The test then navigates to the
 * not-calculated screen itself and sets the clock with the shared deviceClockAt helper. Afterwards
 * it restores the time zone and Koin.
 */
package com.lanvotor.glucolytics.feature.velvivo

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.idle
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.util.TimeZone
import com.lanvotor.glucolytics.testing.deviceClockAt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A plain activity hosting the VelviVo graph (the dashboard's card opens it, at the introduction, from MainActivity, joined later). */
class VelviVoHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme must come before super.onCreate for the theme to apply to the views the
        // activity creates.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        val (host, inflater) = app.navigation.NavigationHelper().lazyNavGraph(this, R.id.velvivo_nav_host)
        // Setting the graph sends the controller to the graph's start destination, which is the
        // introduction that the introduction test expects.
        host.navController.graph = inflater.inflate(R.navigation.velvivo_navigation)
    }
}

/** The screens: the not-calculated screen calculates the prediction and follows the error it gives. */
@RunWith(RobolectricTestRunner::class)
class VelviVoScreensTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    private val patient = SignedInPatient(backend, "account-sleep-screens", "patient-sleep-screens")
    /**
     * Captured for each test instance before the clock is moved, and restored in tearDown.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        patient.signIn()
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(zone)
        stopKoin()
    }

    @Test
    fun calculatingInTheDaytimeShowsTheOutsideTimeframeScreen() {
        deviceClockAt(LocalTime.of(14, 0))
        // Ordinary readings ending at 117, so only the hour decides the outcome.
        backend.addCgmValues(patient.patientId, Instant.now().minus(Duration.ofMinutes(15)), Duration.ofMinutes(5), 120.0, 118.0, 117.0)
        val activity = Robolectric.buildActivity(VelviVoHostActivity::class.java).setup().get()
        idle()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.velvivo_nav_host) as NavHostFragment).navController
        // the dashboard opens the not-calculated screen when the night's prediction is not there yet
        nav.navigate(R.id.sleep_genius_not_calculated_fragment)
        idle()
        // The not-calculated screen shows the card's title in the toolbar.
        assertEquals(activity.getString(R.string.dashboard_velviVo_card_title), activity.findViewById<TextView>(R.id.toolbarTitle).text)

        activity.findViewById<Button>(R.id.sgNotCalculatedCalculateButton).performClick()

        waitFor { nav.currentDestination!!.id == R.id.sleep_genius_outside_timeframe_fragment }
        assertEquals(activity.getString(R.string.velviVo_outsideTimeframe_title), activity.findViewById<TextView>(R.id.sgOutsideTimeframeTitle).text)

        // its up arrow goes back to the screen it came from
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        // The up arrow pops back to the not-calculated screen rather than to the introduction
        // beneath it.
        waitFor { nav.currentDestination!!.id == R.id.sleep_genius_not_calculated_fragment }
    }
}
