package com.lanvotor.glucolytics.feature.velvivo

import app.network.result.NetworkErrorType
import app.sleep.prediction.VelviVoPredictionHandler
import app.sleep.prediction.VelviVoPredictionHandler.VelviVoErrorType
import app.sleep3.SleepPredictionData
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.lanvotor.glucolytics.testing.BackendForClass
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * J12 (the calculation): the night-time hypo risk that the screens' prediction handler gets for the
 * signed-in patient, computed by the backend from the patient's stored CGM values, and the errors that
 * pick the not-calculated, calculation-error and outside-timeframe screens.
 */
@RunWith(RobolectricTestRunner::class)
class VelviVoPredictionTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    private lateinit var patient: SignedInPatient

    /** 22:30 UTC, in the night window. */
    private val tonight = ZonedDateTime.of(2026, 12, 10, 22, 30, 0, 0, ZoneOffset.UTC)

    @Before
    fun setUp() {
        patient = SignedInPatient(backend, "account-sleep-${System.nanoTime()}", "patient-sleep-${System.nanoTime()}")
        patient.signIn()
    }

    @After
    fun tearDown() = stopKoin()

    /** Readings every 30 minutes through the 7 hours from 22:30, [days] nights back. */
    private fun night(days: Long, vararg mgdl: Double) =
        backend.addCgmValues(patient.patientId, tonight.minusDays(days).toInstant(), Duration.ofMinutes(30), *mgdl)

    private fun calculate(time: ZonedDateTime): Pair<SleepPredictionData?, NetworkErrorType?> {
        val handler = GlobalContext.get().get<VelviVoPredictionHandler>()
        var data: SleepPredictionData? = null
        var error: NetworkErrorType? = null
        handler.calculatePrediction(time, { data = it }, { error = it })
        waitFor { data != null || error != null }
        return data to error
    }

    @Test
    fun nightRiskFromThePatientsEarlierNights() {
        // three earlier nights, one with a low in its first half; tonight steady at 110 mg/dL
        night(3, 120.0, 118.0, 115.0, 117.0, 120.0, 122.0, 121.0, 119.0, 118.0, 120.0, 121.0, 122.0, 120.0, 119.0)
        night(2, 110.0, 95.0, 80.0, 62.0, 75.0, 95.0, 110.0, 115.0, 118.0, 120.0, 121.0, 119.0, 118.0, 117.0)
        night(1, 125.0, 124.0, 120.0, 118.0, 117.0, 119.0, 121.0, 123.0, 122.0, 120.0, 118.0, 117.0, 119.0, 120.0)
        backend.addCgmValues(patient.patientId, tonight.minusMinutes(20).toInstant(), Duration.ofMinutes(5), 110.0, 110.0, 110.0, 110.0, 110.0)

        val (data, error) = calculate(tonight)

        assertNull(error)
        // 0.7 x 1 night in 3 with a low + 0.3 x the risk of tonight's 110 mg/dL (1 / (1 + e^(10/15)))
        assertEquals(0.335, data!!.calibratedProbabilityHypo, 0.0005)
        assertEquals(1, data.level)
        assertEquals(1, data.timing)
        assertEquals(patient.patientId, data.fhirId)
        assertEquals(tonight.toInstant(), ZonedDateTime.parse(data.timestamp).toInstant())
    }

    @Test
    fun aDaytimeRequestIsOutsideThePredictionTime() {
        backend.addCgmValues(patient.patientId, tonight.minusHours(8).toInstant(), Duration.ofMinutes(5), 120.0, 121.0)

        val (data, error) = calculate(tonight.withHour(14))

        assertNull(data)
        assertEquals(VelviVoErrorType.OUTSIDE_PREDICTION_TIME, VelviVoPredictionHandler.mapError(error!!))
    }

    @Test
    fun aLowReadingNowIsAlreadyInHypo() {
        backend.addCgmValues(patient.patientId, tonight.minusMinutes(10).toInstant(), Duration.ofMinutes(5), 80.0, 72.0, 66.0)

        val (_, error) = calculate(tonight)

        assertEquals(VelviVoErrorType.ALREADY_IN_HYPO, VelviVoPredictionHandler.mapError(error!!))
    }

    @Test
    fun withoutReadingsItIsNotCalculated() {
        val (_, error) = calculate(tonight)

        assertEquals(VelviVoErrorType.NOT_CALCULATED, VelviVoPredictionHandler.mapError(error!!))
    }
}
