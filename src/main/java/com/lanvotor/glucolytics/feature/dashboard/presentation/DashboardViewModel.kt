package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.dashboard.ClearPredictionErrorCoroutine
import app.dashboard.DashboardFocusMovedCoroutine
import app.dashboard.DashboardProviderHolder
import app.dashboard.DashboardUiState
import app.dashboard.DashboardUseCaseHolderData
import app.dashboard.GeneralPredictionDisplayedCoroutine
import app.dashboard.MainCardButtonTappedCoroutine
import app.dashboard.PatternReminderNotificationCoroutine
import app.dashboard.VelviVoSetupCoroutine
import app.dashboard.sleep.VelviVoTimeHelper
import app.graph3.CgmViewModel
import app.navigation.EventWrapper
import app.patterns.presentation.PatternsViewModel
import config.BuildConfigProvider
import app.dashboard.CgmValuesCollectJob
import app.dashboard.PredictionCollectJob
import app.dashboard.SgCalculateTapJob
import app.logging.AppLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import app.flow.ResultState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.dashboard.GetLocalSthpContinuation
import app.dashboard.GetLocalSthpLimitCoroutine
import app.dashboard.HandleAnalyticsStatusContinuation
import app.dashboard.HypoTargetCoroutine
import app.dashboard.SthpNotificationClickHandler
import app.dashboard.TriggerShortTermHypoContinuation
import app.network.result.NetworkErrorType
import app.time.DateFormatters
import app.time.SystemClock
import model.hypo.ShortTermHypoData
import java.time.ZoneId
import java.time.ZonedDateTime
import sthp.state.SthpViewStateHolder

/**
 * The dashboard's view model, as app.di4.DashboardPresenterFactory makes it. Its methods' bodies are the
 * decompiled continuations in app/dashboard (their DebugMetadata names the method): each method launches its
 * continuation. The members the continuations read under other names ([useCaseHolder], [analyticsTracker],
 * [uiStateFlow], [events]) are the same objects.
 */
class DashboardViewModel(
    @JvmField val useCases: DashboardUseCaseHolderData,
    @JvmField val providerHolder: DashboardProviderHolder,
    @JvmField val velviVoTimeHelper: VelviVoTimeHelper,
    @JvmField val sessionManager: BuildConfigProvider,
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val cgmViewModel: CgmViewModel,
    @JvmField val patternsViewModel: PatternsViewModel,
    @JvmField val sthpViewStateHolder: SthpViewStateHolder,
) : ViewModel() {

    /** [useCases], as HypoTargetCoroutine reads them. */
    @JvmField
    val useCaseHolder = useCases

    /** [analytics], as GeneralPredictionDisplayedCoroutine reads it. */
    @JvmField
    val analyticsTracker = analytics

    /** The dashboard's cards: the graph's, the prediction's, the patterns', the sleep prediction's and the short-term hypo's. */
    @JvmField
    val uiState = MutableStateFlow(
        DashboardUiState.create(
            CardState.NoData.INSTANCE,
            LowBloodSugarState.LowBloodSugarHidden.INSTANCE,
            PatternsAction.HidePatterns.INSTANCE,
            VelviVoCardState.VelviVoNoData.INSTANCE,
            HypoCardState.Loading(null),
        ),
    )

    /** [uiState], as CardEventStateCollector and DataEventStateCollector update it. */
    @JvmField
    val uiStateFlow = uiState

    /** [uiState], as the fragment reads it. */
    @JvmField
    val uiStateHolder = UiStateHolder(uiState)

    /**
     * Callers see a read-only StateFlow over the same uiState, so updates made through uiStateFlow
     * reach them.
     */
    class UiStateHolder(@JvmField val state: StateFlow<DashboardUiState>)

    /** The dashboard's one-off events for the fragment. */
    @JvmField
    val uiStateLiveData = MutableLiveData<EventWrapper<UiModel>>()

    /** [uiStateLiveData], as PatternReminderNotificationCoroutine posts to it. */
    @JvmField
    val events = uiStateLiveData

    /**
     * Whether the device is online (ResultState.LoadingState: connected over Wi-Fi or mobile data), as
     * DashboardStateCollector2 follows the connectivity: a paired CGM then starts the sync with its progress
     * (DashboardFragment.showSyncProgress), offline the dashboard shows the offline card.
     */
    @JvmField
    var isLoading = false

    /** The connectivity, as DashboardStateCollector2 reads its current state. */
    @JvmField
    val holder = ConnectivityHolder(Current { providerHolder.connectivityStateProvider.getCurrent() })

    /**
     * Current reads the provider again on every access to value, so the state is never stale or
     * cached.
     */
    class ConnectivityHolder(@JvmField val stateSource: Current<ResultState>)

    /** [uiStateLiveData], as DashboardStateCollector2 posts to it. */
    @JvmField
    val eventLiveData = uiStateLiveData

    /** The connectivity changed: the dashboard's cards follow the CGM values and prediction again. */
    fun refreshState() = loadInitialData()

    /** Set when the device's time or time zone changed while the dashboard was shown. */
    @JvmField
    var timeChanged = false

    /** Where the dashboard's data stands after the sync (the configuration status that [update] tracks). */
    @JvmField
    var state: UiState.SyncState? = null

    object UiState {
        /**
         * A constant's name is the status string that update logs, so renaming one changes what is
         * tracked.
         */
        enum class SyncState {
            STATE_SYNC_INCOMPLETE,
            STATE_SYNC_COMPLETED,
            STATE_MISSING_DATA,
            STATE_NEVER_SYNCED,
            STATE_SYNC_IN_PROGRESS,
            STATE_CGM_DISCONNECTED,
        }
    }

    /** Tracks the dashboard's [state] as its configuration status (DashboardStateChangedJob). */
    fun update() {
        // While no state has been set, nothing is logged.
        state?.let { logEvent(it.name) }
    }

    /** The dashboard's cards follow the (newly synced) CGM values and prediction again. */
    fun refresh() = loadInitialData()

    /** [logEvent], as the sync's handling names it. */
    fun log(status: String) = logEvent(status)

    /** [uiStateLiveData], as SgCalculateTapJob posts to it. */
    @JvmField
    val uiEvents = uiStateLiveData

    /** The pull to refresh (DashboardRefreshAction): tracked (triggerCountlyEventForPullToRefresh). */
    fun trackCardInteraction() {
        // The work is launched in viewModelScope, so clearing the view model cancels unfinished
        // tracking.
        viewModelScope.launch { app.dashboard.PullToRefreshEventCoroutine(this@DashboardViewModel, null).invoke(this, null) }
    }

    /** A new general prediction is shown (NewCgmValuesCollector): the user monitoring's data goes to the backend when it changed. */
    suspend fun loadNewData() {
        // This suspends in the caller's context, and a failure propagates to the caller.
        useCases.updateEvviVanDataUseCase()
    }

    /** The sleep prediction card's "calculate" button (SgCalculateTapJob): calculated when there are CGM values to calculate from. */
    fun calculateSleepPrediction() {
        // Each tap launches its own job. Nothing cancels an earlier tap that is still running.
        viewModelScope.launch { SgCalculateTapJob(this@DashboardViewModel) }
    }

    /** The sleep prediction is calculated from the CGM values: without a latest value there is nothing to calculate from. */
    fun canCalculateVelviVo(): Boolean =
        (cgmViewModel.state.value as? CgmViewModel.ScreenState.LatestValueLoaded)?.latest != null

    /**
     * The event name is the analytics key, so renaming it splits the reported counts.
     */
    fun trackSgCalculateTapped() {
        analytics.recordEvent(app.analytics.CountlyEventData("SGCalculateButtonPressed", null))
    }

    /**
     * Events extend UiModel so that they share uiStateLiveData with PatternsSelected.
     */
    sealed class UiEvent : UiModel() {
        object SgCalculateAllowed : UiEvent()
        object SgCalculateBlocked : UiEvent()

        /** Online (DashboardStateCollector2). */
        object ShowLoading : UiEvent()

        /** Offline (DashboardStateCollector2). */
        object HideLoading : UiEvent()
    }

    /**
     * Sealed, so updateUi's when has to list the objects of every subclass.
     */
    sealed class UiModel {
        /** The patterns tab is to be shown (the weekly patterns summary notification). */
        object PatternsSelected : UiModel()
    }

    /**
     * Where a tapped notification takes the dashboard (SthpNotificationClickHandler, VelviVoClickHandler), posted to
     * [navigationEvents]: the short-term hypo card's advice, or the sleep prediction's screen for the notification's time.
     */
    sealed class DashboardNavigation {
        /** The short-term hypo notification: the high-risk advice of the stored risk's [card]. */
        class ShowHypoCard(@JvmField val card: HypoCardState.ShowShortTermHypoCard) : DashboardNavigation()

        /** The sleep prediction notification: VelviVo is available and it is the night's sleep time. */
        object VelviVoCaseOne : DashboardNavigation()

        /** The sleep prediction notification: VelviVo is not available, in the night's sleep time. */
        object VelviVoCaseTwo : DashboardNavigation()

        /** The sleep prediction notification: VelviVo is not available, outside the night's sleep time. */
        object VelviVoCaseThree : DashboardNavigation()
    }

    /** The dashboard's navigation on a tapped notification, observed by the fragment. */
    @JvmField
    val navigationEvents = MutableLiveData<EventWrapper<DashboardNavigation>>()

    sealed class DashboardEvent : UiModel() {
        /** A pattern reminder notification was tapped. */
        object PatternReminderNotificationClicked : DashboardEvent()
    }

    /** [cgmViewModel], as CgmValuesCollectJob and PredictionCollectJob read it. */
    val glucoseStore get() = cgmViewModel

    /**
     * These are kept so that a refresh cancels the previous collection first. Without that, two
     * collectors would update the same cards.
     */
    private var cgmValuesJob: Job? = null
    private var predictionJob: Job? = null

    /** Starts the dashboard: its cards follow the CGM values and the prediction. */
    fun loadInitialData() {
        // Both are launched and run concurrently. The order fixes only which one starts first.
        refreshCgmValues()
        refreshPredictions()
    }

    /** The graph card follows the CGM values' state (CgmValuesCollectJob), anew after the minute sync. */
    fun refreshCgmValues() {
        // cancel does nothing when the job is null or already finished.
        cgmValuesJob?.cancel()
        cgmValuesJob = viewModelScope.launch { CgmValuesCollectJob(this@DashboardViewModel) }
    }

    /** The low blood sugar card follows the prediction's state (PredictionCollectJob), anew after the minute sync. */
    fun refreshPredictions() {
        predictionJob?.cancel()
        predictionJob = viewModelScope.launch { PredictionCollectJob(this@DashboardViewModel) }
    }

    /** The offline card's retry: the cards follow the CGM values and the prediction again. */
    fun onOfflineRetry() = loadInitialData()

    /**
     * New CGM data came (DashboardStateCollector): the short-term hypo risk is requested again
     * (TriggerShortTermHypoContinuation) and the dashboard's short-term hypo card follows it.
     */
    fun triggerShortTermHypoPrediction(context: CoroutineContext, forceRefresh: Boolean) {
        // context is merged into viewModelScope's context, so a given dispatcher replaces Main.
        // The job is not kept, so repeated calls run side by side.
        viewModelScope.launch(context) { TriggerShortTermHypoContinuation(this@DashboardViewModel, forceRefresh) }
    }

    /** The view model's IO dispatcher, as SthpNotificationClickHandler and GraphReadyLoader name it. */
    @JvmField
    val dispatcherSupplier: Lazy<CoroutineContext> = lazy { providerHolder.coroutineContextProvider.io() }

    /** [dispatcherSupplier], as TriggerShortTermHypoContinuation and HandleAnalyticsStatusContinuation name it. */
    @JvmField
    val dispatcherProvider = java.util.function.Supplier<CoroutineContext> { dispatcherSupplier.value }

    /** The signed-in user's access token, read when the request is made. */
    val authorizationFlow get() = Current { useCases.getTokenUseCase.getToken() }

    /** The signed-in user's FHIR id, read when the request is made. */
    val patientIdFlow get() = Current { currentUserId() }

    /** A value read when asked for, as the continuations read the view model's flows (`.value`). */
    class Current<T>(private val read: () -> T) {
        /**
         * The value is read anew on each access, so a refreshed token or a changed profile shows
         * up on the next request.
         */
        val value: T get() = read()
    }

    /**
     * The short-term hypo risk came (handleSuccessfulSthpRequest; the repository stored it): a high risk shows the
     * short-term hypo card, any other hides it (HandleSuccessfulSthpRequestContinuation). [forceRefresh] is what the
     * request was made with; the decompiled body doesn't show its use.
     */
    suspend fun handleShortTermHypoSuccess(data: ShortTermHypoData, forceRefresh: Boolean) {
        // Only level 2 shows the card; levels 0, 1 and any other value hide it.
        if (data.riskLevel == HIGH_RISK) {
            emitShowSthpCard(data)
        } else {
            // The hide switches to Main because the caller may be running on the IO dispatcher.
            withContext(Dispatchers.Main) { HandleSuccessfulSthpRequestContinuation(this@DashboardViewModel, null).invoke(this, null) }
        }
    }

    /**
     * The short-term hypo request failed (handleFailedSthpRequest): the stored risk, while it is current, is shown
     * (showLocalSthpResult); without one the card is hidden (HandleFailedSthpRequestContinuation).
     */
    suspend fun handleShortTermHypoError(error: NetworkErrorType) {
        AppLogger.d("Short-term hypo request failed: $error")
        // The stored risk is read on the IO dispatcher, and null means there is none to show.
        val local = withContext(dispatcherSupplier.value) { GetLocalSthpContinuation(this@DashboardViewModel).run() }
        if (local != null) {
            showLocalSthpResult(local)
        } else {
            withContext(Dispatchers.Main) { HandleFailedSthpRequestContinuation(this@DashboardViewModel, null).invoke(this, null) }
        }
    }

    /** The stored risk [local]: a high one shows the card, any other hides it (ShowLocalSthpResultContinuation). */
    suspend fun showLocalSthpResult(local: ShortTermHypoData) {
        if (local.riskLevel == HIGH_RISK) {
            emitShowSthpCard(local)
        } else {
            withContext(Dispatchers.Main) { ShowLocalSthpResultContinuation(this@DashboardViewModel, null).invoke(this, null) }
        }
    }

    /**
     * The short-term hypo card of [sthp] (emitShowSthpCard, EmitShowSthpCardContinuation): the hypo threshold in the
     * user's glucose unit and the half hour from the risk's time.
     */
    suspend fun emitShowSthpCard(sthp: ShortTermHypoData) {
        // The unit is read first because the threshold is fetched in that unit and shown with it.
        val unit = useCases.getBgUnitUseCase.bgUnit()
        val threshold = withContext(dispatcherSupplier.value) { GetLocalSthpLimitCoroutine(this@DashboardViewModel, unit).run() }
        // For example, a risk at 21:50 gives 21:50 to 22:20 local time, formatted by
        // DateFormatters.FORMATTER.
        val interval = hypoAvailabilityInterval(sthp.timestamp)
        withContext(Dispatchers.Main) {
            EmitShowSthpCardContinuation(this@DashboardViewModel, threshold, unit, interval, null).invoke(this, null)
        }
    }

    /** Whether the stored short-term hypo risk is current and high (hasHighRiskOfShortTermHypo). */
    suspend fun hasHighRiskOfShortTermHypo(): Boolean =
        withContext(dispatcherSupplier.value) { GetLocalSthpContinuation(this@DashboardViewModel).run() }?.riskLevel == HIGH_RISK

    /** Whether a short-term hypo notification has a card to open: the stored risk is current and high. */
    suspend fun isSthpAvailable(): Boolean = hasHighRiskOfShortTermHypo()

    /**
     * The hypo limit of the user's time block now and [fallbackLimitLow] (getHypoTarget, HypoTargetCoroutine): the
     * limit is 0 outside the time blocks.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getHypoTarget(fallbackLimitLow: Int): Pair<Double, Int> = withContext(dispatcherSupplier.value) {
        // The cast checks only that the result is a Pair, and throws ClassCastException if not.
        // Wrong element types fail later, when the parts are read.
        HypoTargetCoroutine(this@DashboardViewModel, fallbackLimitLow, null).invoke(this, null)
    } as Pair<Double, Int>

    companion object {
        /** The risk level of a high short-term hypo risk (the repository stores 1, the normal risk, for too few values). */
        const val HIGH_RISK = 2

        /** The signed-in user's FHIR id, as HypoTargetCoroutine reads it. */
        @JvmStatic
        fun getFhirId(viewModel: DashboardViewModel): String = viewModel.currentUserId()

        /**
         * The half hour from the short-term hypo risk's [timestamp] (now without one), in local time, as the short-term
         * hypo notification writes it.
         */
        @JvmStatic
        fun hypoAvailabilityInterval(timestamp: String?): Pair<String, String> {
            // ZonedDateTime.parse needs ISO text with an offset and throws DateTimeParseException
            // otherwise. The result is converted so that a UTC time shows as device clock time.
            val time = (timestamp?.let { ZonedDateTime.parse(it) } ?: SystemClock.now()).withZoneSameInstant(ZoneId.systemDefault())
            // The end is 30 minutes after the start. Crossing midnight changes only the clock
            // text, and no date is shown.
            return time.format(DateFormatters.FORMATTER) to time.plusMinutes(30L).format(DateFormatters.FORMATTER)
        }
    }

    /** The dashboard's configuration status (what it shows): a change is tracked and stored (DashboardStateChangedJob). */
    fun logEvent(status: String) {
        // Every call launches its own job, so statuses logged in quick succession may finish out
        // of order.
        viewModelScope.launch { app.dashboard.DashboardStateChangedJob(this@DashboardViewModel, status) }
    }

    /** The prediction was cleared because of [errorMessage] (triggerClearPredictionDueToErrorEvent). */
    fun logPredictionError(errorMessage: String) {
        // The error message is passed on as given; an empty message is not filtered out.
        viewModelScope.launch { ClearPredictionErrorCoroutine(null, this@DashboardViewModel, errorMessage).invoke(this, null) }
    }

    /** The graph (the dashboard's main card) was tapped (triggerEventDashboardMainCardButtonTapped). */
    fun onGraphTapped() {
        viewModelScope.launch { MainCardButtonTappedCoroutine(this@DashboardViewModel, null).invoke(this, null) }
    }

    /** The dashboard was shown (onNewPredictionReceived: the general prediction is displayed). */
    fun onDashboardReached() {
        viewModelScope.launch { GeneralPredictionDisplayedCoroutine(this@DashboardViewModel, null).invoke(this, null) }
    }

    /** The user left the dashboard (triggerEventDashboardFocusMoved). */
    fun onDashboardLeft() {
        viewModelScope.launch { DashboardFocusMovedCoroutine(this@DashboardViewModel, null).invoke(this, null) }
    }

    /** A pattern reminder notification opened the app (handleOnPatternReminderNotificationClicked). */
    fun handlePatternReminderNotification() {
        viewModelScope.launch { PatternReminderNotificationCoroutine(this@DashboardViewModel, null).invoke(this, null) }
    }

    /**
     * A short-term hypo notification opened the app (SthpNotificationClickHandler): with a current high risk stored, the
     * dashboard opens the card's high-risk advice.
     */
    fun handleShortTermHypoNotification() {
        // The handler checks the stored risk itself, so a tap without a current high risk opens
        // nothing.
        viewModelScope.launch { SthpNotificationClickHandler(this@DashboardViewModel).run() }
    }

    /** A sleep prediction notification opened the app at [time]: the screen for the stored prediction and the time (VelviVoClickHandler). */
    fun handleVelviVoNotification(time: java.time.ZonedDateTime) {
        // time is the notification's time, not now, so the handler decides the VelviVo case for
        // that moment.
        viewModelScope.launch { app.dashboard.VelviVoClickHandler(this@DashboardViewModel, time).run() }
    }

    /** The sleep prediction card was tapped (triggerCountlyEventForVelviVoSetup). */
    fun onVelviVoTapped() {
        viewModelScope.launch { VelviVoSetupCoroutine(this@DashboardViewModel, null).invoke(this, null) }
    }

    /** The signed-in user's FHIR id, as VelviVoSetupJob reads the local profile by it. */
    fun currentUserId(): String = useCases.fhirIdUseCase.profile.getFhirId()

    /** Whether the user set VelviVo up (checkVelviVoSetup): the VelviVo card offers its set-up until then. */
    fun checkVelviVoSetup() {
        // Launched in viewModelScope, so the check is cancelled with the view model.
        viewModelScope.launch { app.dashboard.VelviVoSetupJob(this@DashboardViewModel) }
    }

    // last: the collector reads the members above
    init {
        // the connectivity from its current state on (the platform reports the current network on registering)
        val connectivity = providerHolder.connectivityStateProvider
        // onStart emits the current state before observeState's first value, so the collector acts
        // at once. It may then receive the same state twice in a row.
        viewModelScope.launch {
            connectivity.observeState().onStart { emit(connectivity.getCurrent()) }
                .collect(app.dashboard.DashboardStateCollector2<ResultState>(this@DashboardViewModel))
        }
        // the analytics follow the PIC consent at the backend (handleAnalyticsStatus)
        viewModelScope.HandleAnalyticsStatusContinuation(this)
    }
}
