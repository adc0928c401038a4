package com.lanvotor.glucolytics.feature.patterns.presentation.detail

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.patterns.request.PatternsAuthHolder
import app.presentation2.ItemHolder
import app.resources.ResourceStrings
import app.services.ServiceLocator
import cgm.CgmReading
import config.BuildConfigProvider
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import app.graph2.GraphHours
import app.network.result.NetworkResult
import app.prediction2.TargetRangeData
import java.time.ZoneId
import pattern.PatternData
import java.time.LocalDate
import kotlinx.coroutines.launch
import zenlavex.FhirIdSupplier
import app.logging.AppLogger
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

    /**
     * The same Lazy as accessToken, so FhirIdSupplier runs at most once for both.
     */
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

    /**
     * Null until a day is picked, and cleared when another pattern is opened. daySelection drops
     * the nulls.
     */
    @JvmField
    val selectedDate = MutableStateFlow<LocalDate?>(null)

    /** The CGM values of the pattern's days and whether they are still loading. */
    @JvmField
    val uiState = MutableStateFlow(PatternUiState(emptyMap(), ZenlaVexLoadStatus.STARTED))

    /** The load of CGM values, under the name the month's handlers give it. */
    @JvmField
    val loader: DataLoader = DataLoader()

    /** One-off events of the details screen (navigation, dialogs). */
    @JvmField
    val events = EventData<Event>()

    /**
     * The same object as events, so an emit through either name reaches the observers of both.
     */
    @JvmField
    val detailEvents: EventData<Event> = events

    /** The outcome of saving the pattern: loading, done (idle) or failed (retry). */
    @JvmField
    val selectionEvents = EventData<PatternSharedModel>()

    /**
     * The pattern [patternId] was selected on the graph (its rows [startIndex] to [endIndex]): publishes its selection,
     * with whether its focus can be offered on the selected day.
     */
    fun onPatternSelected(patternId: String, patternName: String, startIndex: Int, endIndex: Int) {
        // patternSelectedCoroutine runs off the main thread. What it publishes there has to go
        // through emit or postValue, not setValue.
        viewModelScope.launch(dispatchers.io()) {
            patternSelectedCoroutine(this@PatternIntervalSharedViewModel, patternId, patternName, startIndex, endIndex)
        }
    }

    /** The pattern's first state for the week and month tabs, once [load] found it. */
    @JvmField
    val initialData = OpenedPatternData<InitialData> { it.pattern }

    /** The pattern's state when the details are shown again (back from the focus or a cause): the tabs reload it. */
    @JvmField
    val resumedData = OpenedPatternData<ResumedData> { it.pattern }
    /**
     * The same object as resumedData, so only the opened pattern's state reaches its observers.
     */
    val resumedState: LiveData<ResumedData> get() = resumedData

    /** The day picked on a tab (the month, week or day calendar), which the week follows. */
    val daySelection: Flow<LocalDate> get() = selectedDate.filterNotNull()

    /** The dates the app asks CGM values for: not before [DateProvider.startLimit], up to today. */
    @JvmField
    val dateProvider = DateProvider()

    /** The running load of CGM values for the shown interval (cancelled when another day or interval is picked). */
    @JvmField
    val dataLoader: DataLoader = loader

    /**
     * These are kept for focusPattern. They change only when load finds the stored pattern.
     */
    private var patternTitle = 0
    private var patternDetailsTitle = 0
    private var description = ""

    /**
     * The details of the stored pattern [patternId] were opened (PatternDetailsFragment): publishes it as stored now (a
     * focus saved since included) for the tabs ([initialData], and [resumedData] when it is shown again) and loads the
     * CGM values of its days. A pattern that is not stored (any more) leaves the details.
     */
    fun load(patternTitle: Int, patternDetailsTitle: Int, patternId: String, patternDescription: String) {
        // Compared before openedPatternId changes below. Reopening the same pattern keeps its
        // picked day.
        if (patternId != openedPatternId) selectedDate.value = null
        // Set before the lookup, so states of a previously opened pattern stop reaching the tabs
        // right away.
        openedPatternId = patternId
        viewModelScope.launch {
            val pattern = withContext(dispatchers.io()) { useCases.getLocalPatternUseCase.cache[patternId] }
            if (pattern == null) {
                // A pattern that is no longer stored leaves the details. patternData and the
                // titles keep their previous values.
                events.emit(ZenlaVexEvent.Back.instance)
                return@launch
            }
            // Compared before patternData is replaced below.
            val shownBefore = patternData?.id == pattern.id
            this@PatternIntervalSharedViewModel.patternTitle = patternTitle
            this@PatternIntervalSharedViewModel.patternDetailsTitle = patternDetailsTitle
            description = patternDescription
            patternData = pattern
            // the stored values of the pattern's days; a tab's interval load (loader) may ask the backend meanwhile
            val days = withContext(dispatchers.io()) { buildEventDates() }
            if (days.isNotEmpty()) {
                // This load runs on its own, so publishing the tabs' state below does not wait for
                // it.
                viewModelScope.launch { loadOnViewInitialized(days.last(), days.last()) }
            }
            // This is the load status at this moment; a load still running may change it later.
            val status = uiState.value.loadStatus
            if (shownBefore) {
                // The resumed state is published only for the pattern that was already shown, and
                // before the initial state.
                resumedData.value = ResumedData(patternDescription, status, pattern, pattern.targetRanges, RANGE_INDEX, patternDescription, RANGE_INDEX)
            }
            initialData.value = InitialData(
                pattern, patternDescription, intervalTypeOf(pattern), status, pattern.targetRanges, RANGE_INDEX,
                pattern.repeatDays, RANGE_INDEX,
            )
        }
    }

    /** The interval the calendar shows (first and last day), whose CGM values were asked for last. */
    @Volatile
    var shownInterval: Pair<LocalDate, LocalDate>? = null

    /** The focus on the pattern was asked for (a tab's focus button): the details open the focus screen. */
    fun focusPattern() {
        // Nothing happens before a pattern is loaded.
        val pattern = patternData ?: return
        events.emit(Event.PatternNotificationEvent(pattern.id, patternTitle, patternDetailsTitle, description))
    }

    /** A day was picked: the tabs follow it. */
    fun selectDay(date: LocalDate) {
        selectedDate.value = date
    }

    /** The month's range [start] to [end] was picked: loads the CGM values of that interval. */
    fun selectRange(start: LocalDate, end: LocalDate) = updateDateRange(start, end)

    /** The week calendar shows [start] to [end]: loads the CGM values of that interval. */
    fun setRange(start: LocalDate, end: LocalDate) = updateDateRange(start, end)

    /** The week calendar turned to [start] to [end] (DateRangeSelectedLambda): loads the CGM values of that interval. */
    fun setDateRange(start: LocalDate, end: LocalDate) = updateDateRange(start, end)

    /** The month calendar shows [start] to [end]: loads the CGM values of that interval. */
    fun updateDateRange(start: LocalDate, end: LocalDate) {
        // Ranges picked before load sets the pattern are ignored, and shownInterval is left
        // unchanged.
        if (patternData == null) return
        shownInterval = start to end
        // start cancels the previous interval load, so only the last picked range publishes.
        dataLoader.start(viewModelScope.launch { loadCalendarInterval(start, end) })
    }

    /** The stored CGM values of the [pattern]'s [dates], in the graph's hours of each day. */
    suspend fun loadLocallyAvailableCgm(
        pattern: PatternData?,
        dates: List<LocalDate>,
        graphHoursDeferred: Deferred<GraphHours>,
    ): Map<LocalDate, List<CgmReading>> = mapOfDatesAndCgmValues(pattern, dates, graphHoursDeferred.await())

    /** The CGM values of [dates] in [graphHours] (the pattern's period), from the local store. */
    suspend fun mapOfDatesAndCgmValues(pattern: PatternData?, dates: List<LocalDate>, graphHours: GraphHours): Map<LocalDate, List<CgmReading>> {
        // Without a pattern, the store is not read.
        pattern ?: return emptyMap()
        return withContext(dispatchers.io()) {
            // The device's zone is read on each call, so a changed zone applies from the next
            // load.
            useCases.getCgmValuesForDatesUseCase(dates, graphHours, dependencies.settings.current.timeZone())
        }
    }

    /** The first and last moment of [day] that the graph shows ([graphHours]). */
    fun getTimestampLimits(day: LocalDate, graphHours: GraphHours) =
        useCases.getCgmTimestampLimitsForDateUseCase(day, graphHours, dependencies.settings.current.timeZone())

    /**
     * The local store lacks the values of [start] to [end]: asks the backend for them (it stores what it gets), then
     * publishes the pattern's days with their values. Without an answer the days keep what is stored.
     */
    suspend fun updateIntervalState(start: LocalDate, end: LocalDate, graphHoursDeferred: Deferred<GraphHours>) {
        // Records this load's Job, so Session tells whether this request has finished. Without a
        // Job the previous request stays recorded.
        val request = kotlin.coroutines.coroutineContext[Job]
        if (request != null) dependencies.session.userProfile = CgmRequest(request)
        makeRequestForOldCgmValues(start, end, graphHoursDeferred.await())
    }

    suspend fun makeRequestForOldCgmValues(start: LocalDate, end: LocalDate, graphHours: GraphHours) {
        // Runs from the first shown moment of the start day to the last shown moment of the end
        // day.
        val from = getTimestampLimits(start, graphHours).first
        val to = getTimestampLimits(end, graphHours).second
        val result = withContext(dispatchers.io()) {
            useCases.olderCgmValuesUseCase(dependencies.tokenProvider.getToken(), patientId.value, from, to)
        }
        // A failure is only logged. The stored values are still published below.
        if (result is NetworkResult.FailureData) {
            AppLogger.log("CGM values of $start to $end could not be loaded")
        }
        // The days published are the pattern's days, not only start to end.
        val dates = buildEventDates()
        val values = mapOfDatesAndCgmValues(patternData, dates, graphHours)
        // The values are published on the main dispatcher.
        withContext(dispatchers.main()) {
            MakeRequestOldCgmValuesContinuation(this@PatternIntervalSharedViewModel, values, null).invoke(this, null)
        }
    }

    /** Saves [edited] locally as not synced (the backend could not be reached), then hides the loading state. */
    fun savePatternLocallyUnSynced(edited: PatternData) {
        // The local save runs on the io dispatcher.
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) { SavePatternLocallyCoroutine(null, this@PatternIntervalSharedViewModel, edited)(this) }
    }

    /** Saves [edited] locally as not synced, then leaves the details. */
    fun savePatternLocallyUnSyncedAndEmitBack(edited: PatternData) {
        // The save and the event that leaves the details run on the io dispatcher.
        viewModelScope.launch(dispatcherProvider.getIoDispatcher()) { SavePatternLocallyEmitCoroutine(null, this@PatternIntervalSharedViewModel, edited)(this) }
    }

    /** The focused-pattern update ([authHolder]) and the signed-in user's token ([tokenProvider]). */
    class Dependencies(
        @JvmField val authHolder: PatternsAuthHolder,
        @JvmField val tokenProvider: ItemHolder,
    ) {
        /** The loads of the pattern's CGM values (their state, [Session.userProfile]). */
        @JvmField
        val session = Session()

        /** The device's settings: the time zone the pattern's hours are read in. */
        @JvmField
        val settings = DeviceSettings()
    }

    /** Whether the CGM values asked for the shown interval have come ([userProfile] is that request). */
    class Session {
        /**
         * Volatile because io coroutines write it while other threads read it.
         */
        @Volatile
        @JvmField
        var userProfile: CgmRequest? = null
    }

    /** A request for the backend's CGM values: loaded once it has answered. */
    class CgmRequest(private val job: Job) {
        /**
         * isCompleted is also true after the request was cancelled or failed, not only when it
         * succeeded.
         */
        fun isLoaded(): Boolean = job.isCompleted
    }

    class DeviceSettings {
        /**
         * Returns the same object, so current.timeZone() is timeZone().
         */
        val current: DeviceSettings get() = this

        fun timeZone(): ZoneId = ZoneId.systemDefault()
    }

    /** The dates the app asks CGM values for: the last six months up to today (as the day tab's calendar). */
    class DateProvider {
        fun today(): LocalDate = LocalDate.now()

        /**
         * minusMonths keeps a valid day. From the 31st it lands on the last day of a shorter
         * month.
         */
        fun startLimit(): LocalDate = today().minusMonths(6)
    }

    /** The running load of CGM values ([loadingTask]): a new load cancels the previous one. */
    class DataLoader {
        @JvmField
        val loadingTask = LoadingTask()

        @JvmField
        val state: LoadingTask = loadingTask

        /**
         * The first start finds no job. Each later start cancels the one before.
         */
        fun start(job: Job) {
            // A cancelled load stops at its next suspension and publishes nothing after that.
            loadingTask.job?.cancel()
            loadingTask.job = job
        }
    }

    class LoadingTask {
        /**
         * Volatile because start is called from whichever coroutine picks the range.
         */
        @Volatile
        @JvmField
        var job: Job? = null
    }

    /** The tabs' first state: the pattern, its description, what the focus controls show, the load state, its range. */
    class InitialData(
        @JvmField val pattern: PatternData,
        @JvmField val description: String,
        @JvmField val period: PatternIntervalType,
        @JvmField val status: ZenlaVexLoadStatus,
        @JvmField val start: TargetRangeData?,
        @JvmField val end: Int,
        @JvmField val repeatDays: Int,
        @JvmField val position: Int,
    )

    /** The tabs' state when the details are shown again. */
    class ResumedData(
        @JvmField val title: String,
        @JvmField val status: ZenlaVexLoadStatus,
        @JvmField val pattern: PatternData,
        @JvmField val range: TargetRangeData?,
        @JvmField val period: Int,
        @JvmField val description: String,
        @JvmField val position: Int,
    )

    /**
     * What the tabs offer for the pattern's focus: [WEEK] its reminder (the pattern is focused), [DAY] the focus
     * button (a current pattern not focused), [MONTH] nothing (a pattern no longer current).
     */
    enum class PatternIntervalType { DAY, WEEK, MONTH }

    /** What the month tab offers: the focus ([Partial], a current pattern not in focus), none once focused ([Full]). */
    object PatternStatus {
        /**
         * Partial and Full are aliases of DAY and WEEK, so they compare equal to them.
         */
        @JvmField
        val Partial = PatternIntervalType.DAY

        @JvmField
        val Full = PatternIntervalType.WEEK
    }

    companion object {
        /** The day tab of the details' pager. */
        const val DAY_TAB = 0

        /** The target range the pattern's graph marks (the week's default selectedRangeIndex). */
        const val RANGE_INDEX = 1

        /** The pattern status of a current pattern (PatternData.status). */
        private const val STATUS_CURRENT = 1

        /**
         * Any status other than current gives MONTH, even for a focused pattern.
         */
        fun intervalTypeOf(pattern: PatternData): PatternIntervalType = when {
            pattern.status != STATUS_CURRENT -> PatternIntervalType.MONTH
            pattern.isFocused -> PatternIntervalType.WEEK
            else -> PatternIntervalType.DAY
        }
    }

    /**
     * A LiveData that its writers may also set from a background thread, by [emit]. Its values are one-off events: an
     * observer gets those set after it came (the details opened again do not act on the event that left them).
     */
    class EventData<T> : MutableLiveData<T>() {
        /**
         * Counts every setValue. postValue ends in setValue on the main thread, so posted values
         * are counted too.
         */
        private var sets = 0

        fun emit(value: T) {
            // Off the main thread the value is posted. Several posts made before the main thread
            // runs deliver only the last one.
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
        }

        override fun setValue(value: T) {
            sets++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            // The count at subscription is kept, so the value LiveData gives on start is skipped
            // unless it was set after the subscription.
            val seen = sets
            super.observe(owner) { if (sets > seen) observer.onChanged(it) }
        }
    }

    /** The pattern whose details were opened last ([load]). */
    private var openedPatternId: String? = null

    /**
     * A state of one pattern ([patternOf]) for the tabs: its observers get it while that pattern's details are open, so a
     * pattern's tabs never show the state of a pattern opened before.
     */
    inner class OpenedPatternData<T>(private val patternOf: (T) -> PatternData) : MutableLiveData<T>() {
        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            // The id is checked at delivery, so a value set for a pattern stops reaching observers
            // once another pattern is opened.
            super.observe(owner) { if (patternOf(it).id == openedPatternId) observer.onChanged(it) }
        }
    }

    /** Whether the focus on the selected pattern can be offered. */
    enum class FocusState { SHOW_FOCUS, SHOW_ALREADY_FOCUSED, DISPLAY_NOTHING }

    enum class ZenlaVexLoadStatus {
        /**
         * STARTED is ACTIVE under another name, so checks against either match.
         */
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

    /** The CGM values by day and their load state, under the name the tabs give it. */
    /** The CGM values by day and their load state, under the name the week's date selection gives it. */
    interface UiState {
        companion object {
            /** [state] with the load status [status]. */
            @JvmStatic
            fun withStatus(state: UiState, status: ZenlaVexLoadStatus): PatternUiState =
                (state as ZenlaVexUiState).let { PatternUiState(it.cgmByDate, status) }
        }
    }

    /** The load states under the name the week's date selection gives them. */
    object Status {
        @JvmField
        val STARTED = ZenlaVexLoadStatus.ACTIVE
    }

    interface ZenlaVexUiState : UiState {
        val cgmByDate: Map<LocalDate, List<CgmReading>>
        val loadStatus: ZenlaVexLoadStatus

        companion object {
            operator fun invoke(
                cgmByDate: Map<LocalDate, List<CgmReading>> = emptyMap(),
                loadStatus: ZenlaVexLoadStatus = ZenlaVexLoadStatus.STARTED,
            ): PatternUiState = PatternUiState(cgmByDate, loadStatus)

            /** [state] with the load status [loadStatus]. */
            @JvmStatic
            fun copyWithLoadStatus(state: ZenlaVexUiState, loadStatus: ZenlaVexLoadStatus): PatternUiState =
                PatternUiState(state.cgmByDate, loadStatus)
        }
    }

    /** The CGM values by day and their load state. */
    open class PatternUiState(
        override val cgmByDate: Map<LocalDate, List<CgmReading>>,
        override val loadStatus: ZenlaVexLoadStatus,
    ) : ZenlaVexUiState {
        constructor(cgmValues: Map<LocalDate, List<CgmReading>>, loadState: LoadState) : this(cgmValues, loadState.status)

        fun copy(
            cgmByDate: Map<LocalDate, List<CgmReading>> = this.cgmByDate,
            loadStatus: ZenlaVexLoadStatus = this.loadStatus,
        ): PatternUiState = PatternUiState(cgmByDate, loadStatus)

        /**
         * Equality is by value. The StateFlow skips an update that sets equal values, so a load
         * giving the same map and status notifies no collector.
         */
        override fun equals(other: Any?) =
            other is PatternUiState && other.cgmByDate == cgmByDate && other.loadStatus == loadStatus

        override fun hashCode() = cgmByDate.hashCode() * 31 + loadStatus.hashCode()

        override fun toString() = "PatternUiState(cgmByDate=$cgmByDate, loadStatus=$loadStatus)"

        companion object {
            @JvmStatic
            fun copy(state: PatternUiState, loadState: LoadState): PatternUiState = state.copy(loadStatus = loadState.status)
        }
    }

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
    interface PatternSharedModel {
        /**
         * The fragment acts only on these three kinds. A model that implements none of them is
         * ignored.
         */
        interface Loading : PatternSharedModel
        interface Hidden : PatternSharedModel
        interface Error : PatternSharedModel
    }

    sealed class ZenlaVexSelectionEvents : PatternSharedModel {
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

                /**
                 * INSTANCE and instance are the same object.
                 */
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

        /** A day was picked: the details show it on their tab [position]. */
        open class ZenlaVexDateSelectedEvent(@JvmField val position: Int, @JvmField val date: LocalDate) : Event() {
            /**
             * Only position and date count, so a DateSelected and an event of the other subclass
             * with the same day are equal.
             */
            override fun equals(other: Any?) = other is ZenlaVexDateSelectedEvent && other.position == position && other.date == date

            override fun hashCode() = position * 31 + date.hashCode()
        }

        /** A day was picked on the week's calendar: the details open it on the day tab. */
        class DateSelected(date: LocalDate) : ZenlaVexDateSelectedEvent(DAY_TAB, date)

        open class NavigateBackEvent : Event()

        object ShowDiscardDialogEvent : Event()

        object RefreshPatternsEvent : Event()
    }

    /** Leaving the details: after the pattern was saved or discarded ([Done]) or on back ([Back]). */
    sealed class ZenlaVexEvent : Event.NavigateBackEvent() {
        /**
         * Done and Back are NavigateBackEvents, so the details leave on both.
         */
        object Done : ZenlaVexEvent()

        class Back : ZenlaVexEvent() {
            companion object {
                @JvmField
                val instance = Back()
            }
        }

        /** A day was picked on the month or week: the details open it on the day tab. */
        class ZenlaVexDateSelectedEvent(date: LocalDate) : Event.ZenlaVexDateSelectedEvent(DAY_TAB, date)
    }
}

/** The shared pattern state as Koin builds it (app.di3.DetailDetailViewModelDefinition). */
class PatternDayDetailsViewModel(
    useCases: PatternIntervalUseCaseHolder,
    buildConfig: BuildConfigProvider,
    dispatchers: ServiceLocator,
    strings: ResourceStrings,
) : PatternIntervalSharedViewModel(useCases, buildConfig, dispatchers, strings)
