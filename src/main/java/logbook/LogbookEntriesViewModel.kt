package logbook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.diary.list.DiaryListItemPresentation
import app.network.result.NetworkResult
import app.resources.ResourceStrings
import app.services.ServiceLocator
import com.roche.smartguide.predict.eu.R
import config.BuildConfigProvider
import entryvalue.EntryValueData
import helpers.PatternsMappers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.NumberFormat
import java.time.LocalDate
import kotlin.math.roundToInt

/**
 * The logbook of a pattern's day (app.di3.LogbookEntriesViewModelDefinition builds it): [loadEntries] shows "loading",
 * then the day's entries as the logbook's list items, or "no entries" when the day has none or they could not be read.
 */
class LogbookEntriesViewModel(
    @JvmField val useCase: LogbookEntriesUseCase,
    @JvmField val strings: ResourceStrings,
    @JvmField val buildConfig: BuildConfigProvider,
    @JvmField val dispatchers: ServiceLocator,
) : ViewModel() {

    @JvmField
    val logbookModel = MutableLiveData<LogbookModel>()

    private var loadJob: Job? = null

    /** Loads the entries logged on [date]. */
    fun loadEntries(date: LocalDate) {
        // Loading is set before the job starts, so the previous day's entries are never shown
        // while the new day is fetched.
        logbookModel.value = LogbookModel.Loading
        // Cancelling the earlier load keeps a slower, older response from replacing the newer
        // day's list.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The request runs on the IO dispatcher, and the result is applied back on
            // viewModelScope's main thread.
            val result = withContext(dispatchers.io()) { useCase.entriesOf(buildConfig.apiKey, date) }
            // A failed result or absent data counts as no entries, so errors show the empty state.
            val entries = (result as? NetworkResult.SuccessData<List<EntryValueData>>)?.data.orEmpty()
            logbookModel.value = if (entries.isEmpty()) LogbookModel.Empty else LogbookModel.Loaded(entries.map(::toListItem))
        }
    }

    /** A day was picked on the day screen's calendar (PatternDayFragment): its entries. */
    fun selectDate(date: LocalDate) = loadEntries(date)

    /** A day was picked on the past pattern's day screen (HistoricPatternDayDetailsFragment): its entries. */
    fun loadDay(date: LocalDate) = loadEntries(date)

    /** An entry as the logbook's card shows it: each value with its unit and section name, the glucose in the user's unit. */
    private fun toListItem(entry: EntryValueData): DiaryListItemPresentation {
        val unit = useCase.unit()
        // Formatting uses at most one decimal, half-even rounding and the default locale's
        // separators: 45.0 shows as 45 and 12.25 as 12.2.
        val numbers = NumberFormat.getInstance().apply { maximumFractionDigits = 1 }
        // Glucose is rounded to whole mg/dL before formatting (104.6 becomes 105). Missing carbs
        // or glucose become empty strings, and the range stays null without a glucose value.
        return DiaryListItemPresentation.EntryListItem(
            entry.uuid, entry.timestamp, entry.mealType,
            entry.estimatedCarbs?.let(numbers::format) ?: "", strings.loadString(R.string.logbook_carbs_unit),
            strings.loadString(R.string.logbook_section_carbs), entry.mealComposition, entry.carbsComplexity,
            entry.bgmValue?.let { PatternsMappers.formatGlucose(it.roundToInt(), unit) } ?: "",
            strings.loadString(PatternsMappers.getUnitLabelRes(unit)), strings.loadString(R.string.logbook_section_bgm),
            entry.bgmValue?.let(useCase::rangeOf),
            entry.bolusValue, strings.loadString(R.string.logbook_section_bolus),
            entry.basalValue, strings.loadString(R.string.logbook_section_basal),
            entry.note,
        )
    }

    /** What the day's logbook shows. */
    sealed class LogbookModel {
        object Loading : LogbookModel()
        object Empty : LogbookModel()
        class Loaded(val entries: List<DiaryListItemPresentation>) : LogbookModel()
    }
}
