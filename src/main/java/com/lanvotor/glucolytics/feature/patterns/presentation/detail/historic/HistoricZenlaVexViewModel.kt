package com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fhirfilter.FhirIdItemsProvider
import app.presentation2.ProfileHolder
import app.navigation.EventWrapper
import app.patterns.causes.PossibleCausePresentationData
import app.patterns.request.PatternsCacheHolder
import app.services.ServiceLocator
import gd.GetBgUnitUseCase
import java.time.LocalDate
import jj.PatternInfo
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import patterns.tabs.unit
import pattern.PatternData
import patterns.detail.historic.FirstPossibleCausesCoroutine
import patterns.detail.historic.PatternOpenedCoroutine
import patterns.detail.historic.SecondPossibleCausesCoroutine
import zenlavex.PatternIntervalUiModel

/**
 * A past pattern's screen (HistoricZenlaVexFragment): the stored pattern's month calendar with the days it occurred
 * ([injectPatternInfo], PatternOpenedCoroutine) and its possible causes (emitPossibleCauses), a picked day opens that day (DateSelectedHandler: [NavigationEvent.OpenDate]),
 * a possible cause its screen (PatternLoadedHandler: [NavigationEvent.OpenPossibleCause]).
 *
 * PatternHistoricViewModel is this view model under another name (the same events, navigationEvents and possibleCauses);
 * the Java callers need a class of this name and the fragment its nested [HistoricModel]s, which a typealias can't give.
 */
class HistoricZenlaVexViewModel(
    private val localPatterns: PatternsCacheHolder,
    private val bgUnit: GetBgUnitUseCase,
    @JvmField val patternInfo: PatternInfo,
    private val dispatchers: ServiceLocator,
    @JvmField val useCaseHolder: UseCaseHolder,
) : ViewModel() {

    /** The screen's one-off events: a day or a possible cause to open, the causes to show. */
    @JvmField
    val navigationEvent = MutableLiveData<EventWrapper<HistoricModel>>()
    /**
     * Read-only view of navigationEvent. The possible causes arrive here as PossibleCausesSection.
     */
    val navigationEvents: LiveData<EventWrapper<HistoricModel>> get() = navigationEvent

    /** The calendar's state. */
    @JvmField
    val calendarEvent = MutableLiveData<EventWrapper<PatternIntervalUiModel>>()
    /**
     * Read-only view of calendarEvent. Despite its name, it carries the calendar's state, not the
     * causes.
     */
    val possibleCauses: LiveData<EventWrapper<PatternIntervalUiModel>> get() = calendarEvent

    /**
     * The signed-in patient's FHIR id, which the possible causes are read for (PatternHistoricViewModel's patternId, read
     * from the user's preferences as PatternWeekDetailsViewModel's is).
     */
    @JvmField
    val patternKey = MutableLiveData<String>()

    /** The glucose unit the pattern's texts are given in (the mapper's first argument). */
    @JvmField
    val selectedPosition = MutableLiveData<Int>()

    /**
     * Null until injectPatternInfo has loaded a stored pattern.
     */
    @JvmField
    var patternData: PatternData? = null

    /** onPatternOpened: the stored pattern [patternId], its calendar up to the day it ended. */
    fun injectPatternInfo(patternId: String) {
        // Set synchronously before the load is launched, so it is in place before the causes are
        // read.
        patternKey.value = useCaseHolder.patternIdStore.profile.getPatientId()
        viewModelScope.launch {
            // The cache read and the unit lookup both run off the main thread; they return
            // together as a pair.
            val (pattern, unit) = withContext(dispatchers.background()) {
                localPatterns.cache.getSettings(patternId) to bgUnit.unit
            }
            // No stored pattern: no calendar, no causes, and patternData keeps its previous value.
            pattern ?: return@launch
            // Set before the calendar and causes steps run.
            patternData = pattern
            selectedPosition.value = unit
            // patternEnd must be ISO-8601 date text; anything else makes LocalDate.parse throw
            // DateTimeParseException.
            PatternOpenedCoroutine(this@HistoricZenlaVexViewModel, LocalDate.parse(pattern.patternEnd), pattern, null)
                .invoke(this, null)
            // Runs after the calendar step, so the causes are posted after it.
            emitPossibleCauses(pattern)
        }
    }

    /**
     * The possible causes of [pattern] for the patient's diabetes type, shown under its calendar: a low pattern's
     * (FirstPossibleCausesCoroutine) or a high one's (SecondPossibleCausesCoroutine); other patterns have none.
     */
    private suspend fun emitPossibleCauses(pattern: PatternData) {
        // The coroutines return an untyped result; the cast checks only that it is a List, not its
        // elements. A null result means no causes event.
        @Suppress("UNCHECKED_CAST")
        val possibleCauses = when (pattern.patternCategory) {
            LOW_PATTERNS -> withContext(dispatchers.background()) { FirstPossibleCausesCoroutine(this@HistoricZenlaVexViewModel, null).invoke(this, null) }
            HIGH_PATTERNS -> withContext(dispatchers.background()) { SecondPossibleCausesCoroutine(this@HistoricZenlaVexViewModel, null).invoke(this, null) }
            else -> null
        } as List<PossibleCausePresentationData>? ?: return
        navigationEvent.value = EventWrapper(HistoricModel.PossibleCausesSection(possibleCauses))
    }

    /** The possible causes' use case and the user's preferences that hold the patient's FHIR id. */
    class UseCaseHolder(
        @JvmField val possibleCausesUseCase: FhirIdItemsProvider,
        @JvmField val patternIdStore: ProfileHolder,
    )

    private companion object {
        /** The pattern categories of lows and highs (the cards' 200 and 220). */
        const val LOW_PATTERNS = 200
        const val HIGH_PATTERNS = 220
    }

    /**
     * Open so the NavigationEvent classes can extend its cases.
     */
    open class HistoricModel {
        open class NavigateToDayView(@JvmField val selectedDay: LocalDate) : HistoricModel()

        class PossibleCausesSection(@JvmField val causes: List<PossibleCausePresentationData>) : HistoricModel()

        open class NavigateToCausesScreen(
            @JvmField val cause: PossibleCausePresentationData,
            @JvmField val patternId: String,
            @JvmField val patternTitle: Int,
            @JvmField val patternDetailsTitle: Int,
            @JvmField val patternDetailsDescription: String,
        ) : HistoricModel()
    }

    /** The events under the names the Java callers give them. */
    class NavigationEvent {
        /**
         * Is a NavigateToDayView, so observers matching that type also receive OpenDate.
         */
        class OpenDate(date: LocalDate) : HistoricModel.NavigateToDayView(date)

        class OpenPossibleCause(cause: PossibleCausePresentationData, patternId: String, patternTitle: Int, patternDetailsTitle: Int, description: String) :
            HistoricModel.NavigateToCausesScreen(cause, patternId, patternTitle, patternDetailsTitle, description)
    }
}
