package app.patterns.detail

import app.graph.PatternGraphConfig
import com.lanvotor.glucolytics.core.uicomponents.calendar.GlucolyticsCalendar
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import v4.FragmentBindingUtils
import v4.markedDays
import zenlavex.PatternIntervalUiModel
import java.time.LocalDate

/** The month or week the calendar shows, first and last day. */
val GlucolyticsCalendar.shownInterval: Pair<LocalDate, LocalDate> get() = getShownInterval()

/** The month tab's graph before the CGM values of its days have come: its hours and glucose lines. */
internal fun PatternMonthDetailsFragment.loadPatternDetails() {
    // Nothing is emitted until the pattern has loaded.
    if (sharedViewModel.patternData != null) sharedViewModel.emitPatternData()
}

/**
 * The CGM values of the pattern's days (the shared state): the month tab draws the days the pattern occurred in
 * the shown month, and says when none of them has values.
 */
internal suspend fun PatternMonthDetailsFragment.collectFlows() {
    // Runs again for every new state, so the graph follows each load of CGM values.
    viewModel.uiState.collect { state ->
        val pattern = sharedViewModel.patternData ?: return@collect
        // The graph config is updated before the interval check, so it gets new values even when
        // no interval is shown.
        sharedViewModel.useCase.updateConfig(
            PatternGraphConfig(
                state.cgmByDate, emptySet(),
                FragmentBindingUtils.toSelectedRange(pattern, sharedViewModel.selectedPosition), FragmentBindingUtils.toGraphBounds(pattern),
            )
        )
        // With no interval shown yet there is nothing to build.
        val (start, end) = viewModel.shownInterval ?: return@collect
        // Both ends are inclusive: with 1 to 31 March shown, a mark on 31 March is kept.
        val days = pattern.markedDays().filter { it in start..end }
        val content = sharedViewModel.useCase.buildContent(days, pattern.patternPeriod)
        sharedViewModel.state.value = PatternIntervalUiModel.GraphModelData(content.graphModelSpace, content.graphXLabels, content.graphYLabels)
        // The toggle and empty message wait for the load to complete, so "no values" never shows
        // while values are still coming.
        if (state.loadStatus == PatternIntervalSharedViewModel.ZenlaVexLoadStatus.COMPLETED) {
            sharedViewModel.emitToggleState(content.containsValues, days.isEmpty())
        }
    }
}
