package patterns.daydetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.diary.list.DiaryListItemPresentation
import app.graph2.GraphSpec
import cgm.CgmReading
import com.lanvotor.glucolytics.core.uicomponents.calendar.GlucolyticsCalendar
import com.lanvotor.glucolytics.core.uicomponents.input.text.LoosingFocusEditText
import com.lanvotor.glucolytics.feature.patterns.databinding.FragmentPatternDayDetailsBinding
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel.InitialData
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel.ResumedData
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel.ZenlaVexUiState
import java.time.LocalDate
import java.time.ZoneId
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.scope.Scope
import pattern.PatternData

// The names under which the day screen (PatternDayDetailsFragment, its collectors and providers) reads the shared
// pattern state, its calendar, its layout and Koin; each hands on to the member that does it.

/** The pattern the details opened, as the day tab configures itself from it. */
val PatternIntervalSharedViewModel.uiModel: LiveData<InitialData> get() = initialData

/** The details' events, of which the day tab follows a day picked on the week or month. */
val PatternIntervalSharedViewModel.calendarEvents: LiveData<PatternIntervalSharedViewModel.Event> get() = events

/** The week calendar shows [first] to [last]: their CGM values are loaded anew, and the shown day drawn when done. */
fun PatternIntervalSharedViewModel.setInterval(first: LocalDate, last: LocalDate) {
    // Marked STARTED before setRange is called, so the status already shows a load when the new
    // range is set.
    uiState.update { it.copy(loadStatus = PatternIntervalSharedViewModel.ZenlaVexLoadStatus.STARTED) }
    setRange(first, last)
}

/** The CGM values of the shown days and their load state, as they come. */
val PatternIntervalSharedViewModel.cgmValueUpdates: StateFlow<PatternIntervalSharedViewModel.PatternUiState> get() = uiState

/**
 * Both data classes expose the same three names, so the day tab reads either one the same way.
 * targetRange is start on InitialData and range on ResumedData.
 */
val InitialData.patterns: PatternData get() = pattern
val InitialData.targetRange get() = start
val InitialData.dayIndex: Int get() = position
val ResumedData.patterns: PatternData get() = pattern
val ResumedData.targetRange get() = range
val ResumedData.dayIndex: Int get() = position

/** The CGM values by day. */
val ZenlaVexUiState.cgmValuesMap: Map<LocalDate, List<CgmReading>> get() = cgmByDate

/** The first and last day the calendar shows. */
val GlucolyticsCalendar.shownInterval: Pair<LocalDate, LocalDate> get() = getShownInterval()

/** The day screen's calendar, whose shown day is the day drawn. */
val FragmentPatternDayDetailsBinding.dateSelector: GlucolyticsCalendar get() = weekCalendar

/** The days a day's graph draws: that day. */
fun buildDateList(day: LocalDate): List<LocalDate> = listOf(day)

/** The pattern's graph (R8's v4.FragmentBindingUtils), under the names the day's CGM collector uses. */
internal object FragmentBindingUtils {
    // Each name hands on to one member of v4.FragmentBindingUtils unchanged. The parameter and
    // return types are all these wrappers add.
    fun buildCgmMap(pattern: PatternData): Map<LocalDate, List<CgmReading>> = v4.FragmentBindingUtils.r(pattern)
    fun buildGraphSpec(pattern: PatternData, rangeIndex: Int): GraphSpec = v4.FragmentBindingUtils.Z(pattern, rangeIndex)
    fun buildZoneId(pattern: PatternData): ZoneId = v4.FragmentBindingUtils.c0(pattern)
}

/**
 * The day's graph configuration: the pattern's days ([cgmValues], empty until loaded) with the CGM values loaded so far
 * ([cgmSnapshot]), the graph of the pattern's period ([cgmSummaryNum]) in [zoneId].
 */
internal fun PatternGraphConfig(
    cgmValues: Map<LocalDate, List<CgmReading>>,
    cgmSnapshot: Map<LocalDate, List<CgmReading>>,
    cgmSummaryNum: GraphSpec,
    zoneId: ZoneId,
): app.graph.PatternGraphConfig = app.graph.PatternGraphConfig(cgmValues + cgmSnapshot, emptySet(), cgmSummaryNum, zoneId)

/** The Koin scope of a fragment's view models (the providers' scope). */
internal object KeyValueStore {
    // Hands on to d2.b_2.p; the scope returned depends only on the fragment passed.
    fun koinScopeOf(fragment: Fragment): Scope = d2.b_2.p(fragment)
}

/** A Koin view model of [clazz] in [viewModelStore] (the providers' lazy view models). */
internal fun <T : ViewModel> getViewModel(
    clazz: KClass<T>,
    viewModelStore: ViewModelStore,
    extras: CreationExtras,
    scope: Scope,
): T = vp.a_2.a(clazz, viewModelStore, extras, null, scope, null)

/** The day's logbook (ProfileViewModelProvider). */
typealias LogbookEntriesViewModel = logbook.LogbookEntriesViewModel

/** The note's focus listener under the parameter names the fragment uses (a Java constructor has none). */
internal fun DayNoteFocusListener(
    fragment: PatternDayDetailsFragment,
    scrollableField: LoosingFocusEditText,
    marker: Unit = Unit,
): DayNoteFocusListener = DayNoteFocusListener(fragment, scrollableField)

/**
 * A tapped entry of the day's logbook opens its details: EntryDetailsNavigator (a reference to the fragment's
 * openEntry) as the list's click listener.
 */
internal fun EntryDetailsNavigator(fragment: PatternDayDetailsFragment): app.functions.l_2<DiaryListItemPresentation.EntryListItem, Unit> {
    // This is the six-argument form, not this function. It names the fragment's
    // openEntry(EntryListItem) by arity, receiver, owning class, name and JVM signature, and these
    // must match that method.
    val navigator = EntryDetailsNavigator(
        1, fragment, PatternDayDetailsFragment::class.java, "openEntry",
        "openEntry(Lapp/diary/list/DiaryListItemPresentation\$EntryListItem;)V", 0,
    )
    // Wrapped so that the listener always returns Unit, whatever invoke gives back.
    return app.functions.l_2 { entry -> navigator.invoke(entry); Unit }
}
