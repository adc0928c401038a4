package com.lanvotor.glucolytics.feature.dashboard

import app.dashboard.sleep.SleepPredictionViewModel
import app.dashboard.sleep.SleepPredictionViewModel.UiModel
import app.presentation.ErrorResult
import app.presentation.SuccessResult
import app.presentation.UiResult
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.lanvotor.glucolytics.testing.BackendForClass
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * On the dashboard: the sleep prediction card's view model (SleepPredictionViewModel, from the app's Koin
 * graph) shows the night-time hypo risk that the backend's sleep prediction (SleepPredictionApi) gives for the
 * patient: its level as Normal / High / VeryHigh, the half of the night, the 70 mg/dL threshold in the user's
 * unit; the prediction the app stored is shown again when the dashboard comes back; no prediction hides the card.
 */
@RunWith(RobolectricTestRunner::class)
class SleepPredictionCardTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend

        private var patients = 0
    }

    private val patient = SignedInPatient(backend, "account-sleepcard-${++patients}", "patient-sleepcard-$patients")

    /** Now, on a clock whose local time is 22:xx: in the night window of the prediction. */
    private val tonight: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES).let { now ->
        val hours = Math.floorMod(22 - now.hour, 24).let { if (it > 14) it - 24 else it }
        now.withZoneSameInstant(ZoneOffset.ofHours(hours))
    }

    @Before
    fun setUp() = patient.signIn()

    @After
    fun tearDown() = stopKoin()

    /** Readings every 30 minutes through the 7 hours of the night [days] nights back. */
    private fun night(days: Long, vararg mgdl: Double) =
        backend.addCgmValues(patient.patientId, tonight.minusDays(days).toInstant(), Duration.ofMinutes(30), *mgdl)

    private fun readingsNow(vararg mgdl: Double) =
        backend.addCgmValues(patient.patientId, tonight.minusMinutes(5L * mgdl.size).toInstant(), Duration.ofMinutes(5), *mgdl)

    private fun card(): SleepPredictionViewModel = GlobalContext.get().get()

    private fun settled(viewModel: SleepPredictionViewModel, done: (UiResult<UiModel>?) -> Boolean): UiResult<UiModel> {
        waitFor { done(viewModel.uiState.value) }
        return viewModel.uiState.value!!
    }

    private fun shown(result: UiResult<UiModel>): UiModel = (result as SuccessResult<UiModel>).data

    @Test
    fun theCardShowsTheNightsRiskAndShowsItAgainFromTheStore() {
        // three earlier nights, one with a low in its first half; tonight steady at 110 mg/dL
        night(3, 120.0, 118.0, 115.0, 117.0, 120.0, 122.0, 121.0, 119.0, 118.0, 120.0, 121.0, 122.0, 120.0, 119.0)
        night(2, 110.0, 95.0, 80.0, 62.0, 75.0, 95.0, 110.0, 115.0, 118.0, 120.0, 121.0, 119.0, 118.0, 117.0)
        night(1, 125.0, 124.0, 120.0, 118.0, 117.0, 119.0, 121.0, 123.0, 122.0, 120.0, 118.0, 117.0, 119.0, 120.0)
        readingsNow(110.0, 110.0, 110.0, 110.0)

        // nothing calculated yet: the card offers the calculation
        val viewModel = card()
        assertEquals(UiModel.Calculate, shown(settled(viewModel) { it is SuccessResult<*> }))

        viewModel.getSleepPrediction(tonight)
        val high = shown(settled(viewModel) { (it as? SuccessResult<*>)?.data is UiModel.High }) as UiModel.High
        assertEquals(1, high.period)
        assertEquals(tonight.toInstant(), high.requestTime.toInstant())
        assertEquals("70", high.value)
        assertEquals(1, backend.requests("patients/${patient.patientId}/glucolytics/sleep").size)

        // the dashboard comes back: the stored prediction, without asking the backend again
        val again = shown(settled(card()) { (it as? SuccessResult<*>)?.data is UiModel.High }) as UiModel.High
        assertEquals(tonight.toInstant(), again.requestTime.toInstant())
        assertEquals(1, again.period)
        assertEquals(1, backend.requests("patients/${patient.patientId}/glucolytics/sleep").size)
    }

    @Test
    fun aPredictionPastItsSevenHoursIsDroppedFromTheStore() {
        night(3, 120.0, 118.0, 115.0, 117.0, 120.0, 122.0, 121.0, 119.0, 118.0, 120.0, 121.0, 122.0, 120.0, 119.0)
        night(2, 125.0, 124.0, 120.0, 118.0, 117.0, 119.0, 121.0, 123.0, 122.0, 120.0, 118.0, 117.0, 119.0, 120.0)
        val lastNight = tonight.minusDays(1)
        backend.addCgmValues(patient.patientId, lastNight.minusMinutes(15).toInstant(), Duration.ofMinutes(5), 130.0, 132.0, 131.0)
        val viewModel = card()
        settled(viewModel) { it is SuccessResult<*> }
        viewModel.getSleepPrediction(lastNight)
        settled(viewModel) { (it as? SuccessResult<*>)?.data is UiModel.Normal }

        // the dashboard comes back a day later: last night's prediction is out of date, the card offers the calculation
        assertEquals(UiModel.Calculate, shown(settled(card()) { it is SuccessResult<*> }))
    }

    @Test
    fun nightsWithoutLowsAreNormal() {
        night(2, 120.0, 118.0, 115.0, 117.0, 120.0, 122.0, 121.0, 119.0, 118.0, 120.0, 121.0, 122.0, 120.0, 119.0)
        night(1, 125.0, 124.0, 120.0, 118.0, 117.0, 119.0, 121.0, 123.0, 122.0, 120.0, 118.0, 117.0, 119.0, 120.0)
        readingsNow(130.0, 132.0, 131.0)
        val viewModel = card()
        settled(viewModel) { it is SuccessResult<*> }

        viewModel.getSleepPrediction(tonight)
        val normal = shown(settled(viewModel) { (it as? SuccessResult<*>)?.data is UiModel.Normal }) as UiModel.Normal
        assertEquals(tonight.toInstant(), normal.requestTime.toInstant())
    }

    @Test
    fun withoutReadingsThereIsNoPredictionAndTheCardGoes() {
        val viewModel = card()
        settled(viewModel) { it is SuccessResult<*> }

        viewModel.getSleepPrediction(tonight)
        val result = settled(viewModel) { it is ErrorResult<*> }
        assertTrue((result as ErrorResult<*>).error is UiModel.Error.Unavailable)
    }
}
