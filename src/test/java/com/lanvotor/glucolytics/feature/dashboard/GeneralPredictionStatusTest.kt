package com.lanvotor.glucolytics.feature.dashboard

import android.view.View
import android.widget.TextView
import com.lanvotor.glucolytics.feature.dashboard.presentation.MainActivity
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.idleUntil
import com.roche.smartguide.predict.eu.R
import java.time.Duration
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The general prediction on the dashboard: when the prediction that the backend computed from the patient's values
 * falls below the hypo limit of the patient's time block now, the dashboard says that the glucose may fall below it
 * (GraphViewModel's GeneralPredictionHypoStatus, EmitGeneralPredictionDescriptionContinuation); when it stays above,
 * nothing is said.
 */
@RunWith(RobolectricTestRunner::class)
class GeneralPredictionStatusTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
        private var patients = 0
    }

    private val patientId = "patient-gpstatus-${++patients}"
    private val patient = SignedInPatient(backend, "account-gpstatus-$patients", patientId)

    @After
    fun tearDown() = stopKoin()

    /** Two time blocks through the whole day with a hypo limit of [hypo] mg/dL, in the patient's profile on the backend. */
    private fun hypoLimit(hypo: Double) {
        // Only the hypo limit varies between tests. Hyper 180, lower hypo 54 and all alarms are
        // fixed.
        fun block(start: String, stop: String) = mapOf(
            "startTime" to start, "stopTime" to stop, "hypoThreshold" to hypo, "hyperThreshold" to 180.0,
            "lowerHypoThreshold" to 54.0, "hypoAlarm" to true, "hyperAlarm" to true, "lowerHypoAlarm" to true,
        )
        // 00:00–12:00 and 12:00–00:00 cover the whole day, so the current block has limit hypo
        // whenever the test runs.
        backend.setUserProfile(patientId, mapOf("timeBlockRanges" to listOf(block("00:00", "12:00"), block("12:00", "00:00"))))
    }

    private fun readings(vararg mgdl: Double) =
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(5L * (mgdl.size - 1))), Duration.ofMinutes(5), *mgdl)

    private fun MainActivity.predictionMessage(): TextView = findViewById(R.id.predictionErrorText)

    @Test
    fun aPredictionFallingBelowTheHypoLimitIsToldOnTheDashboard() {
        hypoLimit(90.0)
        // Falls 12 mg/dL every 5 minutes, ending at 104, just above the 90 limit.
        readings(140.0, 128.0, 116.0, 104.0)
        val activity = startDashboard(patient, cgmLatest = 104)

        idleUntil { activity.findViewById<View>(R.id.graphView)?.isShown == true && activity.predictionMessage().isShown }
        assertEquals(
            activity.getString(R.string.dashboard_prediction_errorDescription_belowThresholdWithin2Hours, "90", "mg/dL"),
            activity.predictionMessage().text.toString(),
        )
    }

    @Test
    fun aPredictionAboveTheHypoLimitIsNotTold() {
        hypoLimit(90.0)
        // Rises 1 mg/dL every 5 minutes, staying well above 90.
        readings(120.0, 121.0, 122.0, 123.0)
        val activity = startDashboard(patient, cgmLatest = 123)

        idleUntil { activity.findViewById<View>(R.id.graphView)?.isShown == true }
        // the status comes after the graph: give it two seconds
        val settled = System.currentTimeMillis() + 2_000
        idleUntil { System.currentTimeMillis() > settled }
        assertFalse(activity.predictionMessage().isShown)
    }
}
