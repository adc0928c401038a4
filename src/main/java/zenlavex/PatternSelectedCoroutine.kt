/*
 * Handles a pattern interval selection. It looks the pattern up in the local pattern cache and
 * only logs if the pattern is missing or has no occurrences. Otherwise it builds a SelectionEvent
 * from a focus state, target ranges, the bg unit and the pattern's repeat days, then hands that
 * event to SelectPatternContinuation on the main dispatcher.
 */
package zenlavex

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.SelectPatternContinuation
import kotlinx.coroutines.withContext
import app.logging.AppLogger

suspend fun patternSelectedCoroutine(
    patternIntervalSharedViewModel: PatternIntervalSharedViewModel,
    patternId: String,
    patternName: String,
    startIndex: Int,
    endIndex: Int
) {

    val pattern = patternIntervalSharedViewModel.useCases.getLocalPatternUseCase.cache[patternId]

    // A pattern with an empty occurrence list is treated like a missing one, so no event is built.
    if (pattern == null || pattern.occurrences.isEmpty()) {
        AppLogger.log("Pattern with id:$patternId is null or has no events.")

    } else {
        val currentSelectedDate = patternIntervalSharedViewModel.selectedDate.value
        val canShowFocus = isInSelectedDay(pattern, currentSelectedDate)
        val isFocused = pattern.isFocused
        // Focus is offered only when the pattern falls in the selected day. An unfocused pattern
        // gives SHOW_FOCUS and a focused one gives SHOW_ALREADY_FOCUSED. A pattern outside the day
        // gives DISPLAY_NOTHING whatever its focus flag.
        val focusState = if (canShowFocus && !isFocused) {
            PatternIntervalSharedViewModel.FocusState.SHOW_FOCUS
        } else if (canShowFocus && isFocused) {
            PatternIntervalSharedViewModel.FocusState.SHOW_ALREADY_FOCUSED
        } else {
            PatternIntervalSharedViewModel.FocusState.DISPLAY_NOTHING
        }
        val rangeModel = patternIntervalSharedViewModel.useCases.targetRangesUseCase.value
        val bgUnit = patternIntervalSharedViewModel.useCases.getBgUnitUseCase.repository.getBgUnit()
        val selectionEvent = PatternIntervalSharedViewModel.SelectionEvent(
            focusState = focusState,
            patternName = patternName,
            rangeStart = startIndex,
            rangeEnd = endIndex,
            patternData = pattern,
            rangeModel = rangeModel,
            bgUnit = bgUnit,
            selectedDays = pattern.repeatDays,
        )
        withContext(patternIntervalSharedViewModel.dispatchers.main) {
            SelectPatternContinuation(
                patternIntervalSharedViewModel,
                pattern,
                selectionEvent, null
            ).invoke(this, null)
        }
    }
}
