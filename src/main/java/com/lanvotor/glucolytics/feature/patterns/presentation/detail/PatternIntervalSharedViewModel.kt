package com.lanvotor.glucolytics.feature.patterns.presentation.detail

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.patterns.request.PatternsAuthHolder
import app.presentation2.ItemHolder
import app.resources.ResourceStrings
import app.services.ServiceLocator
import cgm.CgmReading
import config.BuildConfigProvider
import kotlinx.coroutines.flow.MutableStateFlow
import pattern.PatternData
import java.time.LocalDate
import kotlinx.coroutines.launch
import zenlavex.FhirIdSupplier
import zenlavex.patternSelectedCoroutine
import zenlavex.PatternIntervalUseCaseHolder
import zenlavex.SavePatternLocallyCoroutine
import zenlavex.SavePatternLocallyEmitCoroutine

/**
 * The state that a pattern's details share between their tabs (day, week, month) and the screens opened from them:
 * the pattern, the CGM values of its days, the selected pattern and the outcome of saving it (loading, retry,
 * back). Koin builds it as [PatternDayDetailsViewModel] (app.di3.DetailDetailViewModelDefinition).
 *
 * Written from its callers; the decompiled continuations and lambdas in this package and in zenlavex/ are the
 * bodies of its methods.
 */
open class PatternIntervalSharedViewModel(
    @JvmField val useCases: PatternIntervalUseCaseHolder,
    @JvmField val buildConfig: BuildConfigProvider,
    @JvmField val dispatchers: ServiceLocator,
    @JvmField val strings: ResourceStrings,
) : ViewModel() {

    /** The use cases, under the name the Java callers give them. */
    @JvmField
    val useCaseHolder: PatternIntervalUseCaseHolder = useCases

    /** The dispatchers, under the name the error handlers give them. */
    @JvmField
    val dispatcherProvider: ServiceLocator = dispatchers

    /** The signed-in patient's FHIR id, which the local pattern store and the backend's paths are keyed by. */
    @JvmField
    val accessToken: Lazy<String> = lazy { FhirIdSupplier(this).invoke() }

    @JvmField
    val patientId: Lazy<String> = accessToken

    /** The use cases the pattern's save reaches by these names: the focused-pattern update and the token. */
    @JvmField
    val dependencies = Dependencies(useCases.updateFocusedPatternUseCase, useCases.getTokenUseCase)

    /** The pattern whose details are shown (set when they are loaded). */
    @JvmField
    var patternData: PatternData? = null

    /** The pattern last selected on the graph, and its selection. */
    @JvmField
    var selectedPattern: PatternData? = null

    @JvmField
    val selection = MutableLiveData<PatternSelected>()

    @JvmField
    val selectedDate = MutableStateFlow<LocalDate?>(null)

    /** The CGM values of the pattern's days and whether they are still loading. */
    @JvmField
    val uiState = MutableStateFlow(PatternUiState(emptyMap(), ZenlaVexLoadStatus.STARTED))

    /** One-off events of the details screen (navigation, dialogs). */
    @JvmField
    val events = EventData<Event>()

    @JvmField
    val detailEvents: EventData<Event> = events

    /** The outcome of saving the pattern: loading, done (idle) or failed (retry). */
    @JvmField
    val selectionEvents = EventData<ZenlaVexSelectionEvents>()

    /**
     * The pattern [patternId] was selected on the graph (its rows [startIndex] to [endIndex]): publishes its selection,
     * with whether its focus can be offered on the selected day.
     */
    fun onPatternSelected(patternId: String, patternName: String, startIndex: Int, endIndex: Int) {
        viewModelScope.launch(dispatchers.io()) {
            patternSelectedCoroutine(this@PatternIntervalSharedViewModel, patternId, patternName, startIndex, endIndex)
        }
    }

    /** Saves [edited] locally as not synced (the backend could not be reached), then hides the loading state. */
    fun savePatternLocallyUnSynced(edited: PatternData) {
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) { SavePatternLocallyCoroutine(null, this@PatternIntervalSharedViewModel, edited)(this) }
    }

    /** Saves [edited] locally as not synced, then leaves the details. */
    fun savePatternLocallyUnSyncedAndEmitBack(edited: PatternData) {
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) { SavePatternLocallyEmitCoroutine(null, this@PatternIntervalSharedViewModel, edited)(this) }
    }

    /** The focused-pattern update ([authHolder]) and the signed-in user's token ([tokenProvider]). */
    class Dependencies(
        @JvmField val authHolder: PatternsAuthHolder,
        @JvmField val tokenProvider: ItemHolder,
    )

    /** A LiveData that its writers may also set from a background thread, by [emit]. */
    class EventData<T> : MutableLiveData<T>() {
        fun emit(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
        }
    }

    /** Whether the focus on the selected pattern can be offered. */
    enum class FocusState { SHOW_FOCUS, SHOW_ALREADY_FOCUSED, DISPLAY_NOTHING }

    enum class ZenlaVexLoadStatus {
        ACTIVE, COMPLETED;

        companion object {
            /** Loading has started: the same state as [ACTIVE]. */
            @JvmField
            val STARTED = ACTIVE
        }
    }

    /** The load state under the name the Java continuations give it. */
    enum class LoadState(@JvmField val status: ZenlaVexLoadStatus) {
        STARTED(ZenlaVexLoadStatus.ACTIVE), COMPLETED(ZenlaVexLoadStatus.COMPLETED)
    }

    /** The CGM values by day and their load state. */
    open class PatternUiState(
        @JvmField val cgmByDate: Map<LocalDate, List<CgmReading>>,
        @JvmField val loadStatus: ZenlaVexLoadStatus,
    ) {
        constructor(cgmValues: Map<LocalDate, List<CgmReading>>, loadState: LoadState) : this(cgmValues, loadState.status)

        fun copy(
            cgmByDate: Map<LocalDate, List<CgmReading>> = this.cgmByDate,
            loadStatus: ZenlaVexLoadStatus = this.loadStatus,
        ): PatternUiState = PatternUiState(cgmByDate, loadStatus)

        override fun equals(other: Any?) =
            other is PatternUiState && other.cgmByDate == cgmByDate && other.loadStatus == loadStatus

        override fun hashCode() = cgmByDate.hashCode() * 31 + loadStatus.hashCode()

        override fun toString() = "PatternUiState(cgmByDate=$cgmByDate, loadStatus=$loadStatus)"

        companion object {
            @JvmStatic
            fun copy(state: PatternUiState, loadState: LoadState): PatternUiState = state.copy(loadStatus = loadState.status)
        }
    }

    class ZenlaVexUiState(
        cgmByDate: Map<LocalDate, List<CgmReading>> = emptyMap(),
        loadStatus: ZenlaVexLoadStatus = ZenlaVexLoadStatus.STARTED,
    ) : PatternUiState(cgmByDate, loadStatus)

    /** A pattern selected on the graph: its rows, range, target range and unit, and whether it may be focused. */
    open class PatternSelected

    data class SelectionEvent(
        val focusState: FocusState,
        val patternName: String,
        val rangeStart: Int,
        val rangeEnd: Int,
        val patternData: PatternData,
        val rangeModel: Any?,
        val bgUnit: Any?,
        val selectedDays: Int,
    ) : PatternSelected()

    /** How the details screen shows the saving of the pattern. */
    sealed interface PatternSharedModel {
        interface Loading : PatternSharedModel
        interface Hidden : PatternSharedModel
        interface Error : PatternSharedModel
    }

    sealed class ZenlaVexSelectionEvents {
        /** Saving started: the loading dialog shows. */
        object SaveStarted : ZenlaVexSelectionEvents(), PatternSharedModel.Loading

        /** Nothing is being saved: the loading dialog hides. */
        class Idle : ZenlaVexSelectionEvents(), PatternSharedModel.Hidden {
            companion object {
                @JvmField
                val instance = Idle()
            }
        }

        /** Saving failed: retry or discard. */
        class ZenlaVexSelectionEvent : ZenlaVexSelectionEvents(), PatternSharedModel.Error {
            companion object {
                @JvmField
                val INSTANCE = ZenlaVexSelectionEvent()

                @JvmField
                val instance = INSTANCE
            }
        }
    }

    /** The details screen's one-off events. */
    sealed class Event {
        data class PatternNotificationEvent(
            val patternId: String,
            val patternTitle: Int,
            val patternDetailsTitle: Int,
            val patternDescription: String,
        ) : Event()

        data class ZenlaVexDateSelectedEvent(val position: Int, val date: LocalDate) : Event()

        open class NavigateBackEvent : Event()

        object ShowDiscardDialogEvent : Event()

        object RefreshPatternsEvent : Event()
    }

    /** Leaving the details: after the pattern was saved or discarded ([Done]) or on back ([Back]). */
    sealed class ZenlaVexEvent : Event.NavigateBackEvent() {
        object Done : ZenlaVexEvent()

        class Back : ZenlaVexEvent() {
            companion object {
                @JvmField
                val instance = Back()
            }
        }
    }
}

/** The shared pattern state as Koin builds it (app.di3.DetailDetailViewModelDefinition). */
class PatternDayDetailsViewModel(
    useCases: PatternIntervalUseCaseHolder,
    buildConfig: BuildConfigProvider,
    dispatchers: ServiceLocator,
    strings: ResourceStrings,
) : PatternIntervalSharedViewModel(useCases, buildConfig, dispatchers, strings)
