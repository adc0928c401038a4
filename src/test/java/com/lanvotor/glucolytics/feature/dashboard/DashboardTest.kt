package com.lanvotor.glucolytics.feature.dashboard

import android.view.View
import app.graphstyle.CurveType
import com.lanvotor.glucolytics.core.graph.draw.GraphView
import com.lanvotor.glucolytics.core.uicomponents.cgmvalue.CgmValueView
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment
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
import org.robolectric.RobolectricTestRunner

/**
 * J7: a signed-in patient starting the app sees on the dashboard (DashboardFragment in MainActivity's dashboard tab)
 * the latest CGM value, the graph of the values and the general prediction that the backend computed from them.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
        private var patients = 0

        private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()
    }

    private val patientId = "patient-dash-${++patients}"
    private val patient = SignedInPatient(backend, "account-dash-$patients", patientId)

    @After
    fun tearDown() = stopKoin()

    private fun MainActivity.shown(id: Int): Boolean = findViewById<View>(id)?.isShown == true

    /** The 36 readings of the last three hours, rising 102 -> 172 mg/dL, at the backend. */
    private fun readings() = backend.addCgmValues(
        patientId, Instant.now().minus(Duration.ofMinutes(175)), Duration.ofMinutes(5), *DoubleArray(36) { 102.0 + it * 2 },
    )

    private fun assertGraph(activity: MainActivity, prediction: Boolean) {
        val graph = { activity.findViewById<GraphView>(R.id.graphView) }
        // the prediction comes with the minute sync, which starts once the graph shows
        idleUntil {
            activity.dashboard() != null && activity.shown(R.id.graphView) && activity.cgmValue() == "172" &&
                (!prediction || graph().modelSpaces.any { it.style.type == CurveType.PREDICTION_LINE && it.points.isNotEmpty() })
        }
        assertEquals("mg/dL", activity.findViewById<CgmValueView>(R.id.cgmValueView).binding.label.text.toString())
        val curve = graph().modelSpaces.filter { it.style.type == CurveType.CURVE }.flatMap { it.points }
            .map { (it.yValue as app.chart.prediction.GlucoseValue).value }
        assertEquals(172.0, curve.max(), 0.0)
    }

    @Test
    fun aNewUsersFirstSyncShowsTheLatestValueAndTheGraph() {
        readings()
        val activity = startDashboard(patient)
        // the first sync's card, then its values (the prediction comes with a minute sync after the pairing)
        activity.afterTheFirstSync()
        assertGraph(activity, prediction = false)
    }

    @Test
    fun aReturningUserSeesTheLatestValueTheGraphAndThePrediction() {
        readings()
        assertGraph(startDashboard(patient, returning = true), prediction = true)
    }

    @Test
    fun withoutCgmValuesTheDashboardShowsNoValue() {
        val activity = startDashboard(patient)

        idleUntil { activity.dashboard() != null && activity.shown(R.id.graphView) && activity.cgmValue() == "---" }
        assertTrue(activity.findViewById<GraphView>(R.id.graphView).modelSpaces.none { it.style.type == CurveType.PREDICTION_LINE && it.points.isNotEmpty() })
    }

    @Test
    fun aPatientWithoutConfidenceSensorIsAskedToConnectOneInsteadOfTheGraph() {
        backend.setConfidenceSensor(patientId, false)
        val activity = startDashboard(patient)

        idleUntil {
            activity.dashboard() != null &&
                activity.findViewById<View>(R.id.pairCardView).isShown &&
                shownTexts(activity.findViewById(R.id.pairCardView)).contains(activity.getString(R.string.dashboard_card_openConfidence_title))
        }
    }
}
