package com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import patterns.detail.historic.PatternOpenedCoroutine
import zenlavex.PatternIntervalUiModel

/**
 * A past pattern's screen (HistoricZenlaVexFragment): the stored pattern's month calendar with the days it occurred
 * ([injectPatternInfo], PatternOpenedCoroutine), a picked day opens that day (DateSelectedHandler: [NavigationEvent.OpenDate]),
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
) : ViewModel() {

    /** The screen's one-off events: a day or a possible cause to open, the causes to show. */
    @JvmField
    val navigationEvent = MutableLiveData<EventWrapper<HistoricModel>>()
    val navigationEvents: LiveData<EventWrapper<HistoricModel>> get() = navigationEvent

    /** The calendar's state. */
    @JvmField
    val calendarEvent = MutableLiveData<EventWrapper<PatternIntervalUiModel>>()
    val possibleCauses: LiveData<EventWrapper<PatternIntervalUiModel>> get() = calendarEvent

    /** The id of the shown pattern. */
    @JvmField
    val patternKey = MutableLiveData<String>()

    /** The glucose unit the pattern's texts are given in (the mapper's first argument). */
    @JvmField
    val selectedPosition = MutableLiveData<Int>()

    @JvmField
    var patternData: PatternData? = null

    /** onPatternOpened: the stored pattern [patternId], its calendar up to the day it ended. */
    fun injectPatternInfo(patternId: String) {
        patternKey.value = patternId
        viewModelScope.launch {
            val (pattern, unit) = withContext(dispatchers.background()) {
                localPatterns.cache.getSettings(patternId) to bgUnit.unit
            }
            pattern ?: return@launch
            patternData = pattern
            selectedPosition.value = unit
            PatternOpenedCoroutine(this@HistoricZenlaVexViewModel, LocalDate.parse(pattern.patternEnd), pattern, null)
                .invoke(this, null)
        }
    }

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
        class OpenDate(date: LocalDate) : HistoricModel.NavigateToDayView(date)

        class OpenPossibleCause(cause: PossibleCausePresentationData, patternId: String, patternTitle: Int, patternDetailsTitle: Int, description: String) :
            HistoricModel.NavigateToCausesScreen(cause, patternId, patternTitle, patternDetailsTitle, description)
    }
}
