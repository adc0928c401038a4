package com.lanvotor.glucolytics.feature.patterns.day

import androidx.lifecycle.Observer
import app.network.api.LocalDataSource
import app.store.SettingsStore
import backend.BackendStandIn
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.PATIENT
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.settle
import com.lanvotor.glucolytics.feature.patterns.PatternsTestSupport.signIn
import com.lanvotor.glucolytics.testing.BackendForClass
import com.roche.smartguide.predict.eu.R
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import pattern.PatternData
import patterns.daydetail.PatternDayViewModel
import zenlavex.PatternIntervalUiModel

/**
 * The day screen's view model (PatternDayViewModel, as the app's Koin builds it) over a pattern the app fetched
 * from the backend and stored: its week calendar opens on the pattern's last day with the days it occurred marked in
 * its colour, back to six months before; a picked day shows its note, a day the pattern did not occur on none; the
 * graph spans the pattern's period with two hours either side.
 */
@RunWith(RobolectricTestRunner::class)
class PatternDayViewModelTest {

    /**
     * One backend serves the whole class; each test starts its own patient named after the test in
     * setUp, so one test's patterns never show up in another.
     */
    companion object {
        @get:ClassRule @JvmStatic val backendForClass = BackendForClass()
        private val backend = backendForClass.backend
    }

    @get:Rule
    val name = TestName()

    private val koin get() = GlobalContext.get()
    /**
     * Every state the view model emits, in order, so a test can pick out the single calendar
     * config and then look at the last state.
     */
    private val states = mutableListOf<PatternIntervalUiModel>()

    @Before
    fun setUp() {
        PatternsTestSupport.newPatient(backend, name.methodName)
        // Two occurrences: 6 May with a note and 12 May without one. The calendar's opening day,
        // its marked days and the notes all come from these.
        backend.addPattern(
            PATIENT, BackendStandIn.PatternSpec().uuid("night-lows").code(201, 200).status(1)
                .span("2024-05-01", "2024-05-14").period("night", "00:00", "06:00")
                .occurrence("2024-05-06", "2024-05-06T02:00:00Z", "2024-05-06T03:00:00Z", "Late dinner")
                .occurrence("2024-05-12", "2024-05-12T01:00:00Z", "2024-05-12T02:00:00Z", null),
        )
        signIn(backend)
    }

    @After
    fun tearDown() = stopKoin()

    /** The pattern as the app stored it after fetching the patterns from the backend. */
    private fun storedPattern(): PatternData {
        val store = koin.get<LocalDataSource>()
        val token = "Bearer " + koin.get<SettingsStore>().getTokens().accessToken
        // The fetch runs on the IO dispatcher; settle waits until it completes, otherwise the
        // store would be read before the pattern is saved.
        val fetch = CoroutineScope(Dispatchers.IO).async { store.uploadBatch("YOUR_API_KEY", token, PATIENT, "") }
        settle { fetch.isCompleted }
        // single() holds because this patient's only pattern is the one added in setUp.
        return store.getReadingsInRange(PATIENT, null, null).single() as PatternData
    }

    private fun dayViewModel(): PatternDayViewModel =
        koin.get<PatternDayViewModel>().also { it.uiState.observeForever(Observer { state -> states += state }) }

    @Test
    fun theCalendarOpensOnThePatternsLastDayWithItsDaysMarked() {
        val pattern = storedPattern()
        val viewModel = dayViewModel()

        // No day is passed, so the calendar opens on the last occurrence, 12 May.
        viewModel.loadPatterns(pattern, pattern.targetRanges, 1, null)

        val calendar = states.filterIsInstance<PatternIntervalUiModel.CalendarConfigData>().single()
        assertEquals(LocalDate.of(2024, 5, 12), calendar.selectedDay)
        assertEquals(setOf(LocalDate.of(2024, 5, 6), LocalDate.of(2024, 5, 12)), calendar.markedDays.toSet())
        assertEquals(R.color.low_500, calendar.selectionAndMarkingColor)
        // Six months before the span's first day: 1 May 2024 minus six months is 1 Nov 2023.
        assertEquals(LocalDate.of(2023, 11, 1), calendar.limits.first)
        // then the graph of the pattern's night, 22:00 to 08:00, labelled from 23:00 to 07:00, its glucose lines
        val graph = states.last() as PatternIntervalUiModel.GraphModelData
        // The 00:00–06:00 period widened by two hours on each side is 22:00–08:00, and these are
        // its labels.
        assertEquals(listOf("23:00", "01:00", "05:00", "07:00"), graph.graphXLabels)
        assertEquals("300", graph.graphYLabels.first())
        assertEquals("0", graph.graphYLabels.last())
        assertTrue("no CGM values loaded yet", graph.graphModelSpace.isEmpty())
    }

    @Test
    fun aPickedDayShowsItsNoteAndADayWithoutThePatternNone() {
        val pattern = storedPattern()
        val viewModel = dayViewModel()
        viewModel.loadPatterns(pattern, pattern.targetRanges, 1, LocalDate.of(2024, 5, 6))
        assertEquals(LocalDate.of(2024, 5, 6), states.filterIsInstance<PatternIntervalUiModel.CalendarConfigData>().single().selectedDay)

        viewModel.selectDay(LocalDate.of(2024, 5, 6))
        assertEquals("Late dinner", (states.last() as PatternIntervalUiModel.UserNoteData).note)

        viewModel.selectDay(LocalDate.of(2024, 5, 12))
        assertNull((states.last() as PatternIntervalUiModel.UserNoteData).note)

        viewModel.selectDay(LocalDate.of(2024, 5, 7))
        // 7 May has no occurrence, so the note section is hidden rather than shown empty.
        assertSame(PatternIntervalUiModel.HiddenState.INSTANCE, states.last())
    }
}
