package app.patterns.week

import androidx.lifecycle.LiveData
import app.graph.PatternGraphConfig
import app.navigation.EventWrapper
import app.patterns.causes.PossibleCausePresentationData
import com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker.DateTimePickerView
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import dates.toSelectionDate
import colors.selectionAndMarkingColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import pattern.PatternData
import v4.FragmentBindingUtils
import v4.markedDays
import v4.toLocalDate
import zenlavex.PatternIntervalUiModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.coroutines.Continuation

/** The repeat dropdown's choice, under the name the week fragment gives it: saves the pattern's repeat days. */
typealias RepeatSelectedAction = DropdownSelectedLambda

/** The week's graph, calendar and empty-state messages ([PatternWeekDetailsViewModel.causesState]). */
val PatternWeekDetailsViewModel.uiState: LiveData<PatternIntervalUiModel> get() = causesState

/** The week's one-off states: its possible causes and the opening of one ([PatternWeekDetailsViewModel.events]). */
@Suppress("UNCHECKED_CAST")
val PatternWeekDetailsViewModel.weekState: LiveData<EventWrapper<PatternWeekDetailsViewModel.WeekModel>>
    get() = events as LiveData<EventWrapper<PatternWeekDetailsViewModel.WeekModel>>

/**
 * The week calendar of [pattern]: the week of its last day (or of [selectedDay]), the days it occurred marked in its
 * colour, selectable from six months before its last day up to it (as the month's calendar).
 */
fun PatternWeekDetailsViewModel.updateCalendarConfig(pattern: PatternData, selectedDay: LocalDate? = null) {
    // A pattern without a last day leaves the calendar as it was.
    val last = pattern.toLocalDate() ?: return
    // Selection runs from six months before the last day up to it, e.g. 15 August gives 15
    // February to 15 August.
    causesState.value = PatternIntervalUiModel.CalendarConfigData(
        selectedDay ?: last,
        pattern.markedDays(),
        kotlin.Pair(last.toSelectionDate().minusMonths(6), last.toSelectionDate()),
        pattern.patternCategory.selectionAndMarkingColor(pattern.patternCode),
    )
}

/** A day was picked on another tab (the shared daySelection): the week calendar shows that day's week. */
fun PatternWeekDetailsViewModel.setDate(date: LocalDate) {
    // A pick made before the pattern has loaded is ignored.
    val pattern = patternData ?: return
    updateCalendarConfig(pattern, date)
}

/** The reminder's date and time was picked (the week's date-time picker): the week's pattern keeps it. */
fun PatternWeekDetailsViewModel.updatedReminder(dateTime: LocalDateTime?) {
    val pattern = patternData ?: return
    // A cleared picker changes nothing; the time is kept as ZonedDateTime text in the device's
    // zone, with offset and zone id.
    val reminder = dateTime?.atZone(ZoneId.systemDefault())?.toString() ?: return
    // The null, false and 0 arguments go unused: their mask bits are set, so those fields keep the
    // pattern's values and only the reminder changes.
    patternData = PatternData.copy(pattern, null, false, reminder, 0, false, null, REMINDER_ONLY)
}

/** PatternData.copy's mask that takes every field but the reminder time from the pattern. */
private const val REMINDER_ONLY = 0xFFFFF and 8192.inv()

/** The navigation to [resId] with [navArgs], under the parameter names the week tab gives them. */
fun app.navigation.NavigationHelper.navigateWithArgs(fragment: androidx.fragment.app.Fragment, resId: Int, navArgs: android.os.Bundle?) =
    navigateWithArgs(fragment, resId, navArgs)

/** The picked dates and times of the picker, as they are picked. */
fun DateTimePickerView.getDatesFlow(): Flow<LocalDateTime> = callbackFlow {
    // trySend never blocks the view's listener; a pick the channel cannot take is dropped.
    dateTimeChangedListener = { trySend(it) }
    // The listener is removed when collection stops, so the picker no longer holds the flow.
    awaitClose { dateTimeChangedListener = null }
}

/**
 * emitPossibleCauses (launched by [PatternWeekDetailsViewModel.loadPattern]): the possible causes of a low pattern
 * ([PossibleCausesSuspendLambda]) or a high one ([PossibleCausesFallbackSuspendLambda]) for the patient's diabetes
 * type, published as [PatternWeekDetailsViewModel.ViewEvent.PossibleCausesEvent]; other patterns have none.
 */
class EmitPossibleCauses(
    private val viewModel: PatternWeekDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // No pattern loaded means no event is published.
        val pattern = viewModel.patternData ?: return
        @Suppress("UNCHECKED_CAST")
        val causes = when (pattern.patternCategory) {
            // Both lambdas are invoked directly in this coroutine, and their result is cast to a
            // list of causes.
            LOW_PATTERNS -> PossibleCausesSuspendLambda(viewModel, null).invoke(scope, null)
            HIGH_PATTERNS -> PossibleCausesFallbackSuspendLambda(viewModel, null).invoke(scope, null)
            else -> null
        } as List<PossibleCausePresentationData>? ?: return
        // The event is set on the main context, which LiveData's setValue requires.
        withContext(viewModel.dataTrigger.main()) {
            viewModel.events.value = EventWrapper(PatternWeekDetailsViewModel.ViewEvent.PossibleCausesEvent(causes))
        }
    }

    private companion object {
        /**
         * Only these two categories have causes; any other category publishes nothing.
         */
        const val LOW_PATTERNS = 200
        const val HIGH_PATTERNS = 220
    }
}

/**
 * The CGM values of the pattern's days (the shared state, loaded for the interval the week calendar shows): the week
 * draws the days the pattern occurred in the shown week and says when none of them has values.
 */
internal suspend fun PatternWeekDetailsFragment.collectFlows() {
    val shared: PatternIntervalSharedViewModel = getWeekViewModel()
    val week = getSharedViewModel()
    shared.uiState.collect { state ->
        val pattern = week.patternData ?: return@collect
        // The graph config is refreshed on every state, before the interval check.
        week.causesProvider.updateConfig(
            PatternGraphConfig(
                state.cgmByDate, emptySet(),
                FragmentBindingUtils.buildPatternGraph(pattern, week.selectedRangeIndex), FragmentBindingUtils.zoneIdOf(pattern),
            )
        )
        // Without a shown week there is nothing to draw or emit.
        val (start, end) = shared.shownInterval ?: return@collect
        // Once loading completes, all marked days and the week's bounds go to emitCausesForDates;
        // until then only the week's graph is drawn.
        if (state.loadStatus == PatternIntervalSharedViewModel.ZenlaVexLoadStatus.COMPLETED) {
            week.emitCausesForDates(pattern.markedDays(), start, end)
        } else {
            // Both ends are inclusive, as on the month tab.
            val days = pattern.markedDays().filter { it in start..end }
            val content = week.causesProvider.buildContent(days, pattern.patternPeriod)
            week.causesState.value = PatternIntervalUiModel.GraphModelData(content.graphModelSpace, content.graphXLabels, content.graphYLabels)
        }
    }
}
