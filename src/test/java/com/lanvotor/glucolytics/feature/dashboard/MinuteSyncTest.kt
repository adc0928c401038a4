/*
 * Drives the app's one-minute CGM sync against a fake backend that the whole class shares, and
 * checks what the CGM view model ends up showing. Each test signs a fresh patient in first. The
 * tests that pair the CGM then load values into the backend, start the timer or call its task
 * directly, and poll the view model's state and prediction flows. Backend request logs show
 * whether a tick reached the server, and tearDown stops the timer before shutting Koin down.
 */
package com.lanvotor.glucolytics.feature.dashboard

import app.data.holders.SyncTimerTask
import app.graph3.CgmViewModel
import app.graph3.CgmViewModel.PredictionState
import app.graph3.CgmViewModel.ScreenState
import app.network.api.ProfileApi
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.awaitCall
import config.BuildConfigProvider
import confidence.PairConfidenceUseCase
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.waitFor
import java.time.Duration
import java.time.Instant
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
import timer.TimerHandler

/** The one-minute sync (TimerHandler → SyncTimerTask) fetches the CGM values and the prediction the server holds. */
@RunWith(RobolectricTestRunner::class)
class MinuteSyncTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend

        /**
         * JUnit builds a new instance for every test, so each test's patient id and account get
         * the next number and never share backend data.
         */
        private var patients = 0
    }

    private val patientId = "patient-sync-${++patients}"
    private val patient = SignedInPatient(backend, "account-sync-$patients", patientId)

    @Before
    fun setUp() {
        patient.signIn()
    }

    @After
    fun tearDown() {
        // The timer is stopped inside try so that stopKoin in finally still runs if the lookup or
        // stopTimer throws.
        try {
            GlobalContext.get().get<TimerHandler>().stopTimer()
        } finally {
            stopKoin()
        }
    }

    /** The CGM paired as the app pairs it (PairConfidenceUseCase: on the server and in the device's store). */
    private fun pairCgm() {
        val koin = GlobalContext.get()
        val result = awaitCall {
            PairConfidenceUseCase(koin.get<ProfileApi>())
                .execute(patientId, koin.get<BuildConfigProvider>().apiKey, "Bearer ${patient.accessToken}")
        }
        // The test fails unless pairing reports SUCCEEDED; the unpaired test depends on skipping
        // this call.
        assertEquals(PairConfidenceUseCase.Status.SUCCEEDED, result.status)
    }

    /**
     * Returns null for any state other than LatestValueLoaded; the value is truncated to Int, so
     * 131.0 compares equal to 131.
     */
    private fun latestShown(viewModel: CgmViewModel): Int? =
        ((viewModel.state.value as? ScreenState.LatestValueLoaded)?.latest)?.value?.toInt()

    @Test
    fun timerTicksFetchNewlyAddedValues() {
        pairCgm()
        // Four readings 5 minutes apart, at -20, -15, -10 and -5 minutes, the newest being 131.
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(20)), Duration.ofMinutes(5), 110.0, 118.0, 124.0, 131.0)
        val koin = GlobalContext.get()
        val viewModel = koin.get<CgmViewModel>()

        // The timer's first run is at once: the latest value and the general prediction
        koin.get<TimerHandler>().startTimer()
        waitFor { latestShown(viewModel) == 131 && viewModel.predictionFlow.value is PredictionState.Data }
        // The request count is taken here so that the final check proves the manual tick went to
        // the server again.
        val requests = backend.requests("cgm-values").size

        // A value arrives on the server; the next tick fetches it
        backend.addCgmValue(patientId, Instant.now(), 142.0)
        // Calls the tick's task directly instead of waiting a minute for the timer; its effect is
        // still awaited with waitFor.
        koin.get<SyncTimerTask>().run()
        waitFor { latestShown(viewModel) == 142 }
        assertTrue(backend.requests("cgm-values").size > requests)
    }

    @Test
    fun withoutConnectedCgmNothingIsFetched() {
        backend.addCgmValues(patientId, Instant.now().minusSeconds(600), Duration.ofMinutes(5), 100.0, 104.0)
        val koin = GlobalContext.get()
        koin.get<SyncTimerTask>().run()
        // Without a pairing there is no state change to wait for, so background work gets half a
        // second before the check that nothing happened.
        Thread.sleep(500)
        waitFor { true }
        assertEquals(ScreenState.IdleState, koin.get<CgmViewModel>().state.value)
        assertTrue(backend.requests("cgm-values/patients/$patientId").isEmpty())
    }

    @Test
    fun predictionServerErrorsTellWhyThereIsNone() {
        pairCgm()
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(10)), Duration.ofMinutes(5), 90.0, 95.0)
        val koin = GlobalContext.get()
        val viewModel = koin.get<CgmViewModel>()

        // The two runs differ only in the last argument to failNext. This one must lead to
        // NotEnoughData and the next one to NoData.
        backend.failNext("glucolytics/general", 500, 2)
        koin.get<SyncTimerTask>().run()
        waitFor { viewModel.predictionFlow.value == PredictionState.NotEnoughData(patientId) }

        backend.failNext("glucolytics/general", 500, 1)
        koin.get<SyncTimerTask>().run()
        waitFor { viewModel.predictionFlow.value == PredictionState.NoData(patientId) }
    }
}
