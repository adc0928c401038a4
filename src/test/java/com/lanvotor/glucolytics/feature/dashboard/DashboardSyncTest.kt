package com.lanvotor.glucolytics.feature.dashboard

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.glucose.LatestGlucoseValueFetcher
import app.navigation.EventWrapper
import app.network.api.ProfileApi
import app.storage4.PatternRepository
import app.sync2.SyncCoordinator
import backend.BackendStandIn
import com.lanvotor.glucolytics.feature.dashboard.presentation.SyncViewModel
import com.lanvotor.glucolytics.feature.dashboard.presentation.SyncViewModel.SyncEvents
import com.lanvotor.glucolytics.feature.menu.SignedInPatient
import com.lanvotor.glucolytics.feature.menu.waitFor
import com.lanvotor.glucolytics.testing.BackendForClass
import com.lanvotor.glucolytics.testing.awaitCall
import com.roche.smartguide.predict.eu.R
import config.BuildConfigProvider
import confidence.PairConfidenceUseCase
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sync.SyncStatusFlags

/**
 * Pull to refresh and the dashboard's sync: the dashboard's SyncViewModel, as the app's Koin graph makes it,
 * syncs the patient's profile, CGM values and patterns from the backend into the app's stores, step by step; pull
 * to refresh (requestSync) then tells the dashboard where the sync stands. A failed request (no connection, a
 * backend error) ends the sync with the SyncManager's error code.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardSyncTest {

    /**
     * A new test instance per test method bumps the counter, so each test gets its own patient on
     * the class-wide backend.
     */
    companion object {
        /**
         * A ClassRule gives one backend for every test in the class. Data written by one test
         * stays there, which is why patient ids differ.
         */
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend

        private var patients = 0
    }

    private val patientId = "patient-dsync-${++patients}"
    private val patient = SignedInPatient(backend, "account-dsync-$patients", patientId)
    private val events = mutableListOf<SyncEvents>()
    private lateinit var viewModel: SyncViewModel
    /**
     * Records each event's content in arrival order. progress() and syncEnded() read this list.
     */
    private val observer = Observer<EventWrapper<SyncEvents>> { events += it.content }

    @Before
    fun setUp() {
        patient.signIn()
        viewModel = GlobalContext.get().get()
        // observeForever because no lifecycle owner exists here. The observer is removed in
        // tearDown, before Koin stops.
        viewModel.events.observeForever(observer)
    }

    @After
    fun tearDown() {
        viewModel.events.removeObserver(observer)
        // Stopping Koin lets the next test's signIn build a fresh graph and a fresh SyncViewModel.
        stopKoin()
    }

    /** The CGM paired as the app pairs it (on the server and in the device's store). */
    private fun pairCgm() {
        val koin = GlobalContext.get()
        val result = awaitCall {
            PairConfidenceUseCase(koin.get<ProfileApi>())
                .execute(patientId, koin.get<BuildConfigProvider>().apiKey, "Bearer ${patient.accessToken}")
        }
        assertEquals(PairConfidenceUseCase.Status.SUCCEEDED, result.status)
    }

    private fun progress() = events.filterIsInstance<SyncEvents.Progress>()

    /**
     * Any progress event other than UPDATED (FINISHED or FAILURE) marks the sync's end.
     */
    private fun syncEnded() = progress().any { it.status != SyncEvents.Status.UPDATED }

    private fun pullToRefresh(): SyncEvents.SyncReason {
        // The list is cleared so single() sees only the reply to this request. Zero or two events
        // fail the test.
        events.clear()
        viewModel.requestSync()
        waitFor { events.isNotEmpty() }
        return (events.single() as SyncEvents.SyncStatus).status
    }

    @Test
    fun syncFetchesTheCgmValuesAndPatternsThenPullToRefreshFindsItDone() {
        pairCgm()
        val today = LocalDate.now()
        // Whole seconds, so the value still compares equal after the string round trip through
        // latestCgmValue() and Instant.parse.
        val latest = Instant.now().truncatedTo(ChronoUnit.SECONDS).minusSeconds(60)
        // 112 at latest−15 min, 118 at −10 min, 121 at −5 min, 127 at latest. The newest value is
        // therefore latest.
        backend.addCgmValues(patientId, latest.minus(Duration.ofMinutes(15)), Duration.ofMinutes(5), 112.0, 118.0, 121.0, 127.0)
        backend.addPattern(
            patientId, BackendStandIn.PatternSpec().uuid("evening-highs").code(101, 100).status(1)
                .span(today.minusDays(13).toString(), today.minusDays(1).toString()).period("evening", "18:00", "22:00"),
        )
        // Before any sync has run, pull to refresh reports NEVER_SYNCED.
        assertEquals(SyncEvents.SyncReason.NEVER_SYNCED, pullToRefresh())

        events.clear()
        // The refresh's SyncStatus event is cleared, so progress() holds only this sync's events.
        viewModel.startSync(null)
        waitFor { syncEnded() }

        // each step's message while it runs, the progress growing, then the end
        val steps = progress().filter { it.status == SyncEvents.Status.UPDATED }
        assertEquals(R.string.dashboard_sync_personalInfo, steps.first().messageRes)
        assertEquals(R.string.dashboard_sync_cgmValues, steps[1].messageRes)
        assertEquals(R.string.dashboard_sync_patternsAction, steps.last().messageRes)
        // The list equals its sorted self only if the progress values never decrease.
        assertEquals(steps.map { it.value }.sorted(), steps.map { it.value })
        assertEquals(SyncEvents.Status.FINISHED, progress().last().status)

        // what the backend holds is in the app's stores
        val koin = GlobalContext.get()
        assertEquals(latest, Instant.parse(koin.get<LatestGlucoseValueFetcher>().latestCgmValue()))
        assertNotNull(koin.get<PatternRepository>().findById("evening-highs"))
        assertTrue(koin.get<SyncStatusFlags>().isSyncCompleted())
        assertTrue(backend.requests("profiles/patients/$patientId").isNotEmpty())

        // pull to refresh: synced, with the connected CGM's values on the device
        assertEquals(SyncEvents.SyncReason.SYNC_COMPLETED, pullToRefresh())
    }

    @Test
    fun cgmValuesAWeekOldOrMoreMakeThePullFindTheDataMissing() {
        pairCgm()
        // the sync fetches up to two months back: the patient's latest values are nine days old
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofDays(9)), Duration.ofMinutes(5), 120.0, 126.0)
        viewModel.startSync(null)
        waitFor { syncEnded() }
        assertEquals(SyncEvents.Status.FINISHED, progress().last().status)
        // two months, two weeks a request
        assertTrue(backend.requests("cgm-values/patients/$patientId").size >= 4)

        assertEquals(SyncEvents.SyncReason.MISSING_DATA, pullToRefresh())
    }

    @Test
    fun offlineTheSyncFailsWithNoConnection() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork
        // Robolectric's active network is cleared and every registered callback is told the
        // network was lost, so both ways of reading connectivity see offline. network!! needs a
        // network to be active at the start.
        shadowOf(manager).setActiveNetworkInfo(null)
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network!!) }

        viewModel.startSync(null)
        waitFor { syncEnded() }

        val failure = progress().last()
        assertEquals(SyncEvents.Status.FAILURE, failure.status)
        // Without a connection, -1 stands as both the message and the SyncCoordinator's error
        // code.
        assertEquals(-1, failure.messageRes)
        assertEquals(-1, GlobalContext.get().get<SyncCoordinator>().errorCode)
        assertFalse(GlobalContext.get().get<SyncStatusFlags>().isSyncCompleted())
        // A failed sync does not mark the sync completed, so pull to refresh still reports
        // NEVER_SYNCED.
        assertEquals(SyncEvents.SyncReason.NEVER_SYNCED, pullToRefresh())
    }

    @Test
    fun aBackendErrorEndsTheSyncWithItsCode() {
        pairCgm()
        backend.addCgmValues(patientId, Instant.now().minus(Duration.ofMinutes(10)), Duration.ofMinutes(5), 100.0, 104.0)
        // Only the next cgm-values request is answered with 500.
        backend.failNext("cgm-values", 500, 0)

        viewModel.startSync(null)
        waitFor { syncEnded() }

        val failure = progress().last()
        assertEquals(SyncEvents.Status.FAILURE, failure.status)
        // The backend's HTTP status is passed through as the failure's messageRes.
        assertEquals(500, failure.messageRes)
        assertEquals(500, GlobalContext.get().get<SyncCoordinator>().errorCode)
        // the patterns step after the failed one never ran
        assertTrue(backend.requests("insights/patterns/patients/$patientId").isEmpty())
        assertFalse(GlobalContext.get().get<SyncStatusFlags>().isSyncCompleted())
    }
}
