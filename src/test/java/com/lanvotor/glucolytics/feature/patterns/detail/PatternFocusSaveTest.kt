/*
 * Drives PatternIntervalSharedViewModel's save of a focused pattern with a reminder, once with the
 * network and once without, against one backend shared by the whole class. setUp registers a
 * patient named after the running test, adds one night-lows pattern, signs in and opens
 * PatternsHostActivity so that the pattern reaches the local PatternRepository before save runs.
 * save copies the cached pattern with the focus fields set and launches SavePatternCoroutine in
 * the view model's scope. Each test then waits on the view model's events value and checks the
 * backend's recorded requests and the stored row.
 */
package com.lanvotor.glucolytics.feature.patterns.detail

import app.storage4.PatternRepository
import backend.BackendStandIn
import com.lanvotor.glucolytics.feature.patterns.PatternsHostActivity
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.PATIENT
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.settle
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.signIn
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.texts
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.EmitBackEventLambda
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.OnPatternErrorHandler
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel.ZenlaVexEvent
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel.ZenlaVexSelectionEvents
import androidx.lifecycle.viewModelScope
import com.lanvotor.glucolytics.testing.BackendForClass
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pattern.PatternData
import pattern.SyncStatus
import zenlavex.SavePatternCoroutine
import java.time.LocalDate

/**
 * Saving a pattern's focus and reminder: the shared pattern state sends it through
 * PatternApi.postFocusedPattern to the backend, keeps the answer locally and leaves the details;
 * offline it keeps the focus locally as not synced.
 */
@RunWith(RobolectricTestRunner::class)
class PatternFocusSaveTest {

    companion object {
        /**
         * A JUnit class rule, so one backend serves every test here, and each test starts by
         * registering a patient keyed by its method name.
         */
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @get:Rule
    val name = TestName()

    private val today = LocalDate.now()
    /**
     * A getter rather than a stored value, so each access reaches the Koin context that is current
     * at that moment and never one captured at construction.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        PatternsTestSupport.newPatient(backend, name.methodName)
        // Dates are relative to today, so the pattern's 13-day span always ends yesterday and its
        // single occurrence is three days back.
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("night-lows").code(201, 200).status(1)
                .span(today.minusDays(13).toString(), today.minusDays(1).toString()).period("night", "00:00", "06:00")
                .occurrence(today.minusDays(3).toString(), "${today.minusDays(3)}T02:00:00Z", "${today.minusDays(3)}T03:00:00Z", null),
        )
        signIn(backend)
        // the patterns tab stores the backend's patterns locally, as the app does before the details open
        val screen = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get().window.decorView
        // The tab showing the pattern's title is the sign that the pattern is stored; stored() and
        // save() both read it from there.
        settle { "Lows at night" in texts(screen) }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * The non-null assertion makes a test fail at once if setUp did not store the pattern.
     */
    private fun stored() = koin.get<PatternRepository>().findById("night-lows")!!

    private fun save(): PatternIntervalSharedViewModel {
        val viewModel = koin.get<PatternIntervalSharedViewModel>()
        // The cached pattern, read through the view model's use cases, supplies every field that
        // the edit below keeps.
        val pattern = viewModel.useCases.getLocalPatternUseCase.cache.getSettings("night-lows")
        // A positional copy in which only three arguments change: true for the focus, "07:30" for
        // the reminder and 7 for the repeat days, which the tests read back as isFocused,
        // reminderTime and repeatDays. The argument order must follow PatternData's constructor.
        val edited = PatternData(
            pattern.id, pattern.lastModified, pattern.patternStart, pattern.patternEnd, pattern.status, pattern.patternCode,
            pattern.patternCategory, pattern.patternPeriod, pattern.patternPeriodStart, pattern.patternPeriodEnd,
            pattern.isReoccurring, pattern.occurrences, true, "07:30", 7, pattern.wasOpened, pattern.upperTarget,
            pattern.lowerTarget, pattern.targetRanges, pattern.syncState,
        )
        // The view model holds the same edited data that the coroutine is given.
        viewModel.patternData = edited
        // as the details' retry (LoadPatternDataAction) launches it
        viewModel.viewModelScope.launch(
            block = SavePatternCoroutine(
                edited, viewModel, null, EmitBackEventLambda(viewModel),
                OnPatternErrorHandler(viewModel, edited, ZenlaVexSelectionEvents.ZenlaVexSelectionEvent.INSTANCE),
            ),
        )
        // Returned so that the test can poll its events value to learn when the save has ended.
        return viewModel
    }

    @Test
    fun theFocusIsSentToTheBackendKeptAsSyncedAndTheDetailsAreLeft() {
        // Precondition: the pattern starts unfocused, so the later assertTrue shows that the save
        // changed it.
        assertFalse(stored().isFocused)
        val viewModel = save()
        settle { viewModel.events.value != null }

        assertSame(ZenlaVexEvent.Back.instance, viewModel.events.value)
        // single() also checks that the backend holds exactly one pattern for this patient.
        val sent = backend.patterns(PATIENT).single()
        assertEquals(true, sent["isFocused"])
        assertEquals("07:30", sent["scheduledTimestamp"])
        assertEquals(7, (sent["repeatDays"] as Number).toInt())
        // Exactly one PUT reaches the focus endpoint, so the save sends once and does not repeat.
        assertEquals("PUT", backend.requests("$PATIENT/patterns/night-lows/focus").single().method)
        assertTrue(stored().isFocused)
        assertEquals("07:30", stored().reminderTime)
        assertEquals(7, stored().repeatDays)
        assertEquals(SyncStatus.SYNCED, stored().syncState)
    }

    @Test
    fun offlineNothingIsSentTheFocusIsKeptAsNotSyncedAndTheDetailsAreLeft() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        val network = manager.activeNetwork
        // Clears the active network and tells each registered callback that it was lost, so a
        // connectivity check of either kind sees offline. network!! needs an active network to
        // exist before the switch.
        org.robolectric.Shadows.shadowOf(manager).setActiveNetworkInfo(null)
        org.robolectric.Shadows.shadowOf(manager).networkCallbacks.forEach { it.onLost(network!!) }

        val viewModel = save()
        settle { viewModel.events.value != null }

        // Offline the event is Done, not Back, and that difference tells the two outcomes apart.
        assertSame(ZenlaVexEvent.Done, viewModel.events.value)
        assertTrue(backend.requests("$PATIENT/patterns/night-lows/focus").isEmpty())
        // The backend's copy keeps isFocused false, so no write reached it.
        assertEquals(false, backend.patterns(PATIENT).single()["isFocused"])
        assertTrue(stored().isFocused)
        assertEquals("07:30", stored().reminderTime)
        // Here the not-synced state is checked on the pattern's one occurrence, not on the
        // pattern's own syncState as in the online test.
        assertEquals(listOf(SyncStatus.NOT_SYNCED), stored().occurrences.map { it.syncState })
    }
}
