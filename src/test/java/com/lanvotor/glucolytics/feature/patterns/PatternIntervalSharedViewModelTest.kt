/*
 * Checks PatternIntervalSharedViewModel as Koin provides it, against one stored pattern,
 * "night-lows", which occurred three days ago. setUp seeds the backend, signs in, and registers a
 * PatternsAuthHolder whose EventApi throws. It then opens the patterns list until the pattern is
 * shown, so PatternRepository holds it. viewModel() reads the pattern through the use case cache
 * and returns a focused copy of it. The tests either pass that copy to the offline save error
 * handler or save it locally unsynced. They then check selectionEvents, events, the stored
 * isFocused flag, and the FocusState chosen for a selected day.
 */
package com.lanvotor.glucolytics.feature.patterns

import app.network.api.EventApi
import app.network.result.NetworkErrorType
import app.patterns.request.PatternsAuthHolder
import app.storage4.PatternRepository
import backend.BackendStandIn
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.PATIENT
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.settle
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.signIn
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.texts
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.OnSavePatternErrorHandler
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel.ZenlaVexSelectionEvents
import com.lanvotor.glucolytics.testing.BackendForClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pattern.PatternData
import java.time.LocalDate

/**
 * The shared pattern state (PatternIntervalSharedViewModel, as Koin builds it): saving the focus from the week's
 * dropdown without a connection keeps it locally and hides the loading; the focus is offered on a day of the pattern.
 */
@RunWith(RobolectricTestRunner::class)
class PatternIntervalSharedViewModelTest {

    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @get:Rule
    val name = TestName()

    /**
     * Read when the test instance is created. JUnit creates one instance per test, so the seeded
     * dates and the selected days agree.
     */
    private val today = LocalDate.now()
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        PatternsTestSupport.newPatient(backend, name.methodName)
        // The span ends yesterday and the only occurrence is three days ago. A day four days ago
        // is inside the span but is not an occurrence day.
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("night-lows").code(201, 200).status(1)
                .span(today.minusDays(13).toString(), today.minusDays(1).toString()).period("night", "00:00", "06:00")
                .occurrence(today.minusDays(3).toString(), "${today.minusDays(3)}T02:00:00Z", "${today.minusDays(3)}T03:00:00Z", null),
        )
        signIn(backend)
        // Loaded after signIn. If a tested path built a PatternsAuthHolder from this module and
        // called its EventApi, the test would fail with the AssertionError.
        loadKoinModules(
            listOf(
                module {
                    // the focused-pattern update comes with the focus: these paths must not reach it
                    factory { PatternsAuthHolder(EventApi { throw AssertionError("the backend was called") }) }
                },
            ),
        )
        // the patterns tab stores the backend's patterns locally, as the app does before the details open
        val screen = Robolectric.buildActivity(PatternsHostActivity::class.java).setup().get().window.decorView
        // Waiting for the title makes sure the pattern is stored before viewModel() reads it.
        settle { "Lows at night" in texts(screen) }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * The !! fails the test outright if the pattern is not stored.
     */
    private fun stored() = koin.get<PatternRepository>().findById("night-lows")!!

    /**
     * A copy of the pattern with isFocused set to true, and "07:30" and 1 in the two fields after
     * it. Every other field is copied unchanged.
     */
    private fun focused(pattern: PatternData) = PatternData(
        pattern.id, pattern.lastModified, pattern.patternStart, pattern.patternEnd, pattern.status, pattern.patternCode,
        pattern.patternCategory, pattern.patternPeriod, pattern.patternPeriodStart, pattern.patternPeriodEnd, pattern.isReoccurring,
        pattern.occurrences, true, "07:30", 1, pattern.wasOpened, pattern.upperTarget, pattern.lowerTarget, pattern.targetRanges,
        pattern.syncState,
    )

    private fun viewModel(): Pair<PatternIntervalSharedViewModel, PatternData> {
        val viewModel = koin.get<PatternIntervalSharedViewModel>()
        // The pattern is read through the view model's use case cache, the same source the view
        // model works from.
        val pattern = viewModel.useCases.getLocalPatternUseCase.cache.getSettings("night-lows")
        // This precondition ensures that a later isFocused of true can only come from the test's
        // own step.
        assertFalse(stored().isFocused)
        return viewModel to focused(pattern)
    }

    @Test
    fun offlineWhileStayingTheLoadingIsHiddenOnceTheFocusIsKept() {
        val (viewModel, edited) = viewModel()
        // The handler is called directly with a no-connectivity error, as a failed save of the
        // edited pattern would call it.
        OnSavePatternErrorHandler(viewModel, edited).invoke(NetworkErrorType.NoConnectivityData())
        // selectionEvents gets a value once the handler has finished keeping the focus.
        settle { viewModel.selectionEvents.value != null }

        // The exact Idle singleton: the loading is hidden, and no other selection state was set.
        assertSame(ZenlaVexSelectionEvents.Idle.instance, viewModel.selectionEvents.value)
        // The offline path emits no event.
        assertNull(viewModel.events.value)
        // The focused copy reached PatternRepository even though it was never sent to the backend.
        assertTrue(stored().isFocused)
    }

    @Test
    fun theFocusIsOfferedOnlyOnADayOfThePatternAndWhenNotFocusedYet() {
        val (viewModel, edited) = viewModel()
        fun select(day: LocalDate): PatternIntervalSharedViewModel.SelectionEvent {
            // Cleared first, so settle waits for the new result and not the previous selection's.
            viewModel.selection.value = null
            viewModel.selectedDate.value = day
            // The two numbers, 2 and 5, should come back unchanged as the event's range.
            viewModel.onPatternSelected("night-lows", "Lows at night", 2, 5)
            settle { viewModel.selection.value != null }
            return viewModel.selection.value as PatternIntervalSharedViewModel.SelectionEvent
        }

        // Three days ago is the occurrence day, and the pattern is not focused yet, so the focus
        // is offered.
        val onItsDay = select(today.minusDays(3))
        assertEquals(PatternIntervalSharedViewModel.FocusState.SHOW_FOCUS, onItsDay.focusState)
        assertEquals("night-lows", onItsDay.patternData.id)
        assertEquals(2 to 5, onItsDay.rangeStart to onItsDay.rangeEnd)
        // Selecting also records the chosen pattern on the view model.
        assertEquals("night-lows", viewModel.selectedPattern!!.id)
        // Four days ago is in the span but is not an occurrence day, so nothing is shown.
        assertEquals(PatternIntervalSharedViewModel.FocusState.DISPLAY_NOTHING, select(today.minusDays(4)).focusState)

        // once the focus is kept (offline), the same day tells it is already focused
        viewModel.savePatternLocallyUnSynced(edited)
        // Waits until the local save has finished before selecting again.
        settle { viewModel.selectionEvents.value != null }
        assertEquals(PatternIntervalSharedViewModel.FocusState.SHOW_ALREADY_FOCUSED, select(today.minusDays(3)).focusState)
    }
}
