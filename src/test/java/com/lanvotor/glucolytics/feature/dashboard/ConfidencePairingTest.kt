package com.lanvotor.glucolytics.feature.dashboard

import android.content.Intent
import android.os.Looper
import app.graph3.CgmViewModel
import app.graph3.CgmViewModel.ScreenState
import android.view.View
import backend.BackendStandIn
import com.lanvotor.glucolytics.core.graph.draw.GraphView
import com.lanvotor.glucolytics.core.uicomponents.cardview.CardView
import com.lanvotor.glucolytics.core.uicomponents.cgmvalue.CgmValueView
import com.lanvotor.glucolytics.core.uicomponents.HostActivity
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import java.time.Duration
import java.time.Instant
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
import org.robolectric.Shadows.shadowOf

/**
 * As the patient goes: the dashboard asks a patient whose Confidence account holds no sensor to connect one; once
 * a sensor runs, the card's button brings the dashboard back, whose automatic pairing pairs the Confidence CGM, syncs
 * its values and shows the latest value and the graph. A failed pairing request leaves the card, or, with values on
 * the device, shows the error card whose "try again" pairs again.
 */
@RunWith(RobolectricTestRunner::class)
class ConfidencePairingTest {

    companion object {
        /**
         * The backend is shared by the whole class; the counter gives each test a patient of its
         * own.
         */
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
        private var patients = 0
    }

    /**
     * Initialized before `patient`, so the account and the patient share the same number, e.g.
     * patient-pairing-1 and account-pairing-1.
     */
    private val patientId = "patient-pairing-${++patients}"
    private val patient = SignedInPatient(backend, "account-pairing-$patients", patientId)

    @After
    fun tearDown() = stopKoin()

    private fun MainActivity.card(): CardView = findViewById(R.id.pairCardView)

    /**
     * The card must be shown and also carry this title, since the same card shows other titles.
     */
    private fun MainActivity.cardShows(titleRes: Int): Boolean = card().isShown && shownTexts(card()).contains(getString(titleRes))

    private fun MainActivity.cgmValue(): String = findViewById<CgmValueView>(R.id.cgmValueView).binding.value.text.toString()

    /**
     * The graph and this latest value must be shown and the card hidden, so a card still on top
     * fails the check.
     */
    private fun MainActivity.showsGraph(latest: String): Boolean =
        findViewById<View>(R.id.graphView).isShown && cgmValue() == latest && !card().isShown

    /** Taps the card's button: the dashboard it opens (MainActivity, started anew), as the app starts it. */
    private fun MainActivity.tapCardButton(): MainActivity {
        card().findViewById<View>(R.id.button).performClick()
        // The tap only starts an intent; the new dashboard is built from it, once the intent is
        // known to target MainActivity.
        val next: Intent = shadowOf(this).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    private fun confidencePaired() = backend.pairedCgms(patientId).any { it["model"] == BackendStandIn.MODEL_CGM_CONFIDENCE }

    @Test
    fun oncePairedTheDashboardShowsTheSensorsValuesInsteadOfTheConnectCard() {
        // the patient's Confidence account holds no running sensor yet
        backend.setConfidenceSensor(patientId, false)
        val dashboard = startDashboard(patient, synced = false)
        idleUntil { dashboard.cardShows(R.string.dashboard_card_openConfidence_title) }
        assertTrue(backend.pairedCgms(patientId).isEmpty())

        // the patient starts a sensor in the Confidence app, whose values reach the backend, and comes back
        backend.setConfidenceSensor(patientId, true)
        // Readings 10, 5 and 0 minutes ago: 104, 109, 113, so 113 is the latest.
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(10)), Duration.ofMinutes(5), 104.0, 109.0, 113.0)
        val paired = dashboard.tapCardButton()

        // the minute sync fetches the sensor's values; the graph, whose clock ticks once a minute, shows them
        idleUntil { (GlobalContext.get().get<CgmViewModel>().state.value as? ScreenState.LatestValueLoaded)?.latest?.value == 113.0 }
        // The graph redraws once a minute, so the clock is moved on by one minute before the graph
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        idleUntil { paired.showsGraph("113") }
        assertTrue(confidencePaired())
        assertTrue(paired.findViewById<GraphView>(R.id.graphView).modelSpaces.any { it.points.isNotEmpty() })
    }

    @Test
    fun aFirstPairingShowsTheSyncsProgressThenTheLatestValue() {
        // a patient who never synced: the Confidence sensor runs, its values are on the backend
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(10)), Duration.ofMinutes(5), 98.0, 102.0, 107.0)
        val dashboard = startDashboard(patient, synced = false)

        // online, the pairing starts the first sync, whose card shows its progress; its first step asks the integration status
        idleUntil { dashboard.findViewById<View>(R.id.cardsBinding).isShown }
        // Pairing happens before the first sync's requests, which the next lines wait for.
        assertTrue(confidencePaired())
        idleUntil { backend.requests("/integration").isNotEmpty() }
        idleUntil { dashboard.cardShows(R.string.dashboard_sync_complete_title) }
        assertTrue(!dashboard.findViewById<View>(R.id.cardsBinding).isShown)
        assertTrue(backend.requests("cgm-values").isNotEmpty())

        // the next time the dashboard starts, its CGM check finds the data synced: the latest value and the graph
        val again = reopenApp()
        idleUntil { (GlobalContext.get().get<CgmViewModel>().state.value as? ScreenState.LatestValueLoaded)?.latest?.value == 107.0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        idleUntil { again.showsGraph("107") }
    }

    @Test
    fun withoutSensorTheCardStays() {
        backend.setConfidenceSensor(patientId, false)
        val dashboard = startDashboard(patient, synced = false)
        idleUntil { dashboard.cardShows(R.string.dashboard_card_openConfidence_title) }

        // back from the Confidence app without starting a sensor: asked again, nothing paired
        val again = dashboard.tapCardButton()
        idleUntil { again.cardShows(R.string.dashboard_card_openConfidence_title) }
        assertTrue(backend.pairedCgms(patientId).isEmpty())
    }

    /** The patient opens the app again from the launcher: the splash, then the dashboard it starts. */
    private fun reopenApp(): MainActivity {
        val splash = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        var next: Intent? = null
        // The splash starts the dashboard after some work, so the started intent is polled until
        // there is one.
        idleUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    @Test
    fun aFailedPairingWithValuesOnTheDeviceShowsTheErrorCardWhoseRetryPairsAgain() {
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(10)), Duration.ofMinutes(5), 121.0, 126.0, 130.0)
        val first = startDashboard(patient, cgmLatest = 130)
        idleUntil { first.showsGraph("130") }

        // later the pairing request fails: the values stay on the device, the dashboard offers to try again
        backend.failNext("patients/$patientId/cgm", 500, 0)
        val dashboard = reopenApp()
        idleUntil { dashboard.cardShows(R.string.general_error_title) }
        assertTrue(shownTexts(dashboard.card()).contains(dashboard.getString(R.string.general_error_text)))

        val retried = dashboard.tapCardButton()
        idleUntil { retried.showsGraph("130") }
        assertTrue(confidencePaired())
    }
}
