/*
 * Runs the glucose dashboard screen. It wires a set of view models into the views, reacts to the
 * pairing state of the connected CGM, and switches between the loading, offline, error, graph and
 * prediction cards. Lifecycle callbacks drive the work: onStart collects pairing states into
 * handlePairingState and asks for pairing, onResume requests a sync and routes notification deep
 * links, and onViewCreated observes the remaining LiveData and flows against the view lifecycle. A
 * Completed pairing state starts graph observation through observeGraphState, and from then on
 * graph models and timer ticks refresh the CGM header, the graph and the prediction errors. Sleep
 * prediction results become the sleep card through toPredictionCardData and
 * showSleepPredictionCard, and all these paths share the one view binding.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import app.analytics.AnalyticsTracker
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import card.CardButtonData
import com.airbnb.lottie.LottieAnimationView
import com.roche.smartguide.predict.eu.R
import app.presentation.ErrorResult
import app.presentation.LoadingResult
import app.presentation.SuccessResult
import app.presentation.UiResult as ViewState
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.lanvotor.glucolytics.core.shared.lifecycle.AppLifecycleObserver
import app.activity.BaseActivity
import app.zentaria.ZentaRiaViewModel
import com.lanvotor.glucolytics.core.shared.presentation.graph.GraphValuesHandler
import com.lanvotor.glucolytics.feature.dashboard.databinding.FragmentDashboardBinding
import app.dashboard.sleep.PredictionCardData
import app.dashboard.sleep.SleepPredictionViewModel
import datetime.DateFormatters
import app.deeplink.PatternReminderTarget
import app.deeplink.PatternSummaryTarget
import app.deeplink.ShortTermHypoTarget
import app.deeplink.VelviVoTarget
import domain.PredictionStatus
import glucose.CgmRange
import app.pritanex.PritaNexViewModel
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import app.navigation.EventObserver
import app.navigation.EventWrapper
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import app.syvador.AutomaticPairingCardViewModel
import app.syvador.AutomaticPairingCardViewModel.PairingState
import app.navigation.openConfidenceHome
import patterns.tabs.sessionStore
import app.graph3.CgmViewModel
import app.time.SystemClock
import time.displayTimeFormatter
import app.ui.common.NotificationPermissions
import app.ui.common.handleBackPress
import app.ui.common.setGone
import app.ui.common.setInvisible
import app.ui.common.setVisible
import units.unitStringRes
import app.viewmodel.SavedStateViewModel
import app.viewmodel.StateViewModel

/**
 * Doubles as the host activity's time-change listener. onStart registers it, and the callback only
 * raises a flag on dashboardViewModel for the view model to act on.
 */
class DashboardFragment : Fragment(R.layout.fragment_dashboard), BaseActivity.TimeChangeListener {

    /**
     * Resolved from Koin when the fragment is constructed, so it is ready before onCreate, unlike
     * the lazy view models below.
     */
    val navigationHelper: NavigationHelper = get()
    /**
     * Each view model below is created on first access with LazyThreadSafetyMode.NONE, so there is
     * no locking. First access must come from one thread, which the lifecycle callbacks here
     * satisfy. The initializer and provider pair decides which owner scopes each view model.
     */
    val zentaRiaViewModel: ZentaRiaViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ZentaRiaViewModelInitializer(this, ScopeOwnerProvider(this)),
    )
    val dashboardViewModel: DashboardViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        DashboardViewModelInitializer(this, FragmentProvider(this)),
    )
    val graphViewModel: GraphViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, OwnerFragmentProvider(this)),
    )
    val syncViewModel: SyncViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        DashboardViewModelProvider(this, StoreOwnerProvider(this)),
    )
    val sleepPredictionViewModel: SleepPredictionViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ResultViewModelProvider(this, FragmentProvider(this)),
    )
    val stateViewModel: StateViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PairingViewModelProvider(this, HostActivityProvider(this)),
    )
    val pairingViewModel: AutomaticPairingCardViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PredictionViewModelProvider(this, StoreOwnerProvider2(this)),
    )
    val pritaNexViewModel: PritaNexViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        PritaNexViewModelProvider(this, SavedStateOwnerProvider(this)),
    )
    /**
     * Unlike the lazy view models above, this one goes through the AndroidX createViewModelLazy
     * with separate store, creation-extras and factory producers. It is resolved on first access,
     * in onResume.
     */
    val savedStateViewModel: SavedStateViewModel by createViewModelLazy(
        SavedStateViewModel::class,
        ViewModelStoreProvider(this),
        CreationExtrasProvider(this),
        ViewModelFactoryProvider(this),
    )
    /**
     * These three are also fetched from Koin at construction. cgmViewModel is typed as
     * GraphValuesHandler, and its uiModel is observed in onViewCreated for timer and
     * refresh-finished events.
     */
    val appLifecycleObserver: AppLifecycleObserver = get()
    val cgmViewModel: GraphValuesHandler = get()
    val analyticsTracker: AnalyticsTracker = get()
    /**
     * Holds the pairing-state collector launched in onStart. onStop cancels it and the next
     * onStart replaces it, so at most one collector runs between a start and its stop.
     */
    var focusMovedJob: Job? = null
    /**
     * Holds the timer-tick collector started by observeGraphState. That method cancels the
     * previous job before launching a new one, so repeated calls never stack tick collectors.
     */
    private var graphTicksJob: Job? = null
    /**
     * The view binding is read by almost every method below, including the companion's
     * handlePairingState. Those calls therefore belong to the span in which the fragment has a
     * view.
     */
    val binding: FragmentDashboardBinding by viewBinding(DashboardBindingFactory)

    /**
     * loadInitialData starts once per fragment creation, before any view exists. The LiveData
     * observers registered later in onViewCreated still receive the latest value when they attach.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dashboardViewModel.loadInitialData()
    }

    /**
     * Acts only while graphView is VISIBLE. showGraphPlaceholders makes it INVISIBLE and
     * hideGraphViews makes it GONE, and in both states taps and timer ticks do nothing. When it
     * does act, it moves the graph's current time forward and then reports onGraphTapped. Timer
     * ticks reach this same path, so they report it too.
     */
    fun refreshGraphIfVisible() {
        if (binding.infoSection.graphView.visibility == View.VISIBLE) {
            GraphViewModel.updateCurrentTime(graphViewModel)
            dashboardViewModel.onGraphTapped()
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume, the value 0 is written under this key in the saved-state store, before
        // the sync request and the deep-link handling.
        savedStateViewModel.stateStore.put(0, "key_fragment_before_config_change")
        syncViewModel.requestSync()
        // The notification target is resolved from the host activity's intent, and activity may be
        // null here. A null target is skipped silently. A non-null target that matches none of the
        // four known targets is only logged.
        val notificationTarget = navigationHelper.sessionStore.resolve(activity?.intent)
        if (notificationTarget == ShortTermHypoTarget.INSTANCE) {
            dashboardViewModel.handleShortTermHypoNotification()
        } else if (notificationTarget == VelviVoTarget.INSTANCE) {
            // The VelviVo notification handler receives the wall-clock time at the moment of
            // resume, not a time carried by the notification.
            dashboardViewModel.handleVelviVoNotification(ZonedDateTime.now())
        } else if (notificationTarget == PatternReminderTarget.INSTANCE) {
            dashboardViewModel.handlePatternReminderNotification()
        } else if (notificationTarget == PatternSummaryTarget.INSTANCE) {
            // A pattern-summary link bypasses the view model's handlers. It posts a
            // PatternsSelected event straight into uiStateLiveData, which the updateUi observer
            // from onViewCreated then receives.
            dashboardViewModel.uiStateLiveData.setValue(EventWrapper(DashboardViewModel.UiModel.PatternsSelected))
        } else if (notificationTarget != null) {
            timber.log.Timber.d("Notification deep link not handled")
        }
    }

    /**
     * The order here matters. Analytics and the dashboard-reached report come first. Then the
     * pairing collector is launched before startPairing(true), so the collector is already
     * subscribed when pairing begins producing states.
     */
    override fun onStart() {
        super.onStart()
        analyticsTracker.onActivityStarted(requireActivity())
        dashboardViewModel.onDashboardReached()
        dashboardViewModel.checkVelviVoSetup()
        // The collector runs in the fragment's lifecycleScope, not the view's. It is bounded by
        // onStart and onStop through focusMovedJob instead of by view destruction.
        focusMovedJob = lifecycleScope.launch {
            pairingViewModel.uiState.collect { handlePairingState(this@DashboardFragment, it) }
        }
        // the dashboard's check of the connected CGM (its first-commit caller is lost): paired and synced shows the graph
        pairingViewModel.startPairing(true)
        (requireActivity() as BaseActivity).timeChangeListener = this
    }

    /**
     * The pairing collector is cancelled before the leave report and before super.onStop. This way
     * no pairing state updates the views while the fragment is stopping.
     */
    override fun onStop() {
        focusMovedJob?.cancel(null)
        dashboardViewModel.onDashboardLeft()
        analyticsTracker.onActivityStopped()
        super.onStop()
    }

    /**
     * Only sets a flag, so a clock change between observations costs nothing here.
     * dashboardViewModel decides what to refresh when it reads timeChanged.
     */
    override fun onTimeChanged() {
        dashboardViewModel.timeChanged = true
    }

    /**
     * Every observer and collector below is tied to viewLifecycleOwner, except the pritaNex
     * collector. They are therefore dropped when the view is destroyed and registered again for a
     * new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        zentaRiaViewModel.uiFlow.observe(viewLifecycleOwner, Observer(::handleCSEvents))
        // SyncStatusCollector is given an arity of 1, this fragment, its class, the method name
        // and the JVM signature. Together these describe a bound reference to handleSyncCompletion
        // taking SyncViewModel.Events and returning void. EventObserver unwraps each event before
        // passing it on.
        syncViewModel.events.observe(
            viewLifecycleOwner,
            EventObserver(
                SyncStatusCollector(
                    1,
                    this,
                    DashboardFragment::class.java,
                    "handleSyncCompletion",
                    "handleSyncCompletion(Lcom/lanvotor/glucolytics/feature/dashboard/presentation/SyncViewModel\$Events;)V",
                    0,
                ),
            ),
        )
        // This uses the same construction as the sync observer. The signature names updateUi,
        // taking DashboardViewModel.UiModel, as the receiver of the events wrapped in
        // uiStateLiveData, including the PatternsSelected event posted from onResume.
        dashboardViewModel.uiStateLiveData.observe(
            viewLifecycleOwner,
            EventObserver(
                UiStateCollector(
                    1,
                    this,
                    DashboardFragment::class.java,
                    "updateUi",
                    "updateUi(Lcom/lanvotor/glucolytics/feature/dashboard/presentation/DashboardViewModel\$UiModel;)V",
                    0,
                ),
            ),
        )
        // Sleep prediction results are routed to updateSleepPredictionCard, which turns success,
        // error and loading states into the sleep card.
        sleepPredictionViewModel.uiState.observe(viewLifecycleOwner, Observer(::updateSleepPredictionCard))
        dashboardViewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(DashboardNavigationObserver(this)))
        // Timer events from the CGM handler refresh values, predictions and graph time.
        // RefreshFinished ends the pull-to-refresh spinner started by refreshLayout.
        cgmViewModel.uiModel.observe(viewLifecycleOwner, Observer(::handleTimerTriggered))
        // The shared state view model is set to Failed each time a view is created, before any
        // pairing result arrives.
        stateViewModel.uiState.setValue(StateViewModel.UiState.Failed.INSTANCE)
        // Tapping the confidence frame opens the confidence home. handleCSEvents decides whether
        // that frame is shown.
        binding.dashboardConfidenceFrame.setOnClickListener { navigationHelper.openConfidenceHome(this) }
        binding.infoSection.root.setOnClickListener { refreshGraphIfVisible() }
        // Each emission of the dashboard state first re-checks the sleep card and then handles the
        // VelviVo setup card. Because showVelviVoSetupCard runs second, it wins whenever both
        // apply: it hides the sleep card and shows the VelviVo card.
        viewLifecycleOwner.lifecycleScope.launch {
            dashboardViewModel.uiStateHolder.state.collect { refreshSleepCard(); showVelviVoSetupCard(it.sgPredictionUiState) }
        }
        viewLifecycleOwner.lifecycleScope.launch { app.dashboard.collectNewCgmValues(this@DashboardFragment) }
        binding.infoSection.infoPredIcon.setOnClickListener(app.dashboard.DashboardClickListener(this, 0))
        // A pull-to-refresh runs DashboardRefreshAction. The spinner stays on until
        // handleTimerTriggered receives RefreshFinished.
        binding.refreshLayout.setOnRefreshListener { app.dashboard.DashboardRefreshAction(this).invoke() }
        // This collector is launched in the fragment's scope, but flowWithLifecycle limits it to
        // the times the view lifecycle is RESUMED. Emissions while paused are not delivered to
        // GpIntroductionObserver.
        lifecycleScope.launch {
            pritaNexViewModel.uiStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect(GpIntroductionObserver(this@DashboardFragment))
        }
        // Back from the dashboard finishes this activity and every activity below it in the task,
        // instead of popping a back stack.
        handleBackPress { requireActivity().finishAffinity() }
    }

    /**
     * This runs on each Completed pairing state. The old graph observers are removed first, so
     * repeated Completed states leave exactly one handleGraphUpdate observer on the view
     * lifecycle.
     */
    fun observeGraphState() {
        graphViewModel.uiState.removeObservers(viewLifecycleOwner)
        graphViewModel.uiState.observe(viewLifecycleOwner, Observer(::handleGraphUpdate))
        graphTicksJob?.cancel()
        graphTicksJob = viewLifecycleOwner.lifecycleScope.launch {
            graphViewModel.timerTicks.collect { refreshGraphIfVisible() }
        }
    }

    /**
     * ContentData shows the dashboard content, colours and fills the CGM header, and replaces the
     * graph's models. GeneralPredictionHypoStatus shows an error for PARTIAL and hides the error
     * group for COMPLETE. Any other model or status leaves the views as they are.
     */
    private fun handleGraphUpdate(uiModel: GraphViewModel.UiModel) {
        if (uiModel is GraphViewModel.UiModel.ContentData) {
            // Graph content arriving while the dashboard is still loading also triggers the
            // notification permission request.
            if (dashboardViewModel.isLoading) {
                requestNotificationPermission()
            }
            binding.pairCardView.setGone()
            binding.infoSection.root.visibility = View.VISIBLE
            binding.header.root.visibility = View.VISIBLE
            binding.infoSection.graphProgressBar.visibility = View.INVISIBLE
            binding.patternsCard.root.visibility = View.VISIBLE
            binding.velviVoCardsGroup.visibility = View.VISIBLE
            val cgmValue = uiModel.cgmValue
            val cgmValueRenderer = binding.header.cgmValueView
            // The colour follows the CGM range. For example, VERY_LOW uses veryLow_500, HIGH uses
            // high_700 and NONE uses grayLight, paired with the no-value display below.
            cgmValueRenderer.setValueColor(
                when (cgmValue.range) {
                    CgmRange.IN_RANGE -> R.color.inRange_500
                    CgmRange.LOW -> R.color.low_500
                    CgmRange.VERY_LOW -> R.color.veryLow_500
                    CgmRange.HIGH -> R.color.high_700
                    CgmRange.VERY_HIGH -> R.color.veryHigh_500
                    CgmRange.NONE -> R.color.grayLight
                },
            )
            cgmValueRenderer.setUnit(cgmValue.unit)
            // A NONE range shows the no-value state instead of a number, so the value and trend
            // are not drawn for it.
            if (cgmValue.range == CgmRange.NONE) {
                cgmValueRenderer.showNoValue()
            } else {
                cgmValueRenderer.setGlucoseValue(cgmValue.value, cgmValue.trend)
            }
            timber.log.Timber.d("Timer run again DashboardFragment")
            val previous = binding.infoSection.graphView
            previous.setBgUnit(uiModel.bgUnit)
            previous.setTargetRanges(uiModel.targetRanges)
            // The old models are cleared before the new ones are added. Without this, points would
            // accumulate across updates, since each ContentData carries the full model list.
            // requestLayout then makes the view measure and draw again.
            previous.modelSpaces.clear()
            previous.addModels(uiModel.models)
            previous.requestLayout()
            dashboardViewModel.logEvent("Normal state - graph visible")
        } else if (uiModel is GraphViewModel.UiModel.GeneralPredictionHypoStatus) {
            val status = uiModel
            // For PARTIAL, the message template receives the threshold and then the unit label, in
            // that order. If context is already detached, the unit label is null.
            if (status.status == PredictionStatus.PARTIAL) {
                val unitRes = unitStringRes(status.bgUnit)
                val formatString = getString(R.string.dashboard_prediction_errorDescription_belowThresholdWithin2Hours)
                val unitText = context?.resources?.getString(unitRes)
                val string = String.format(formatString, status.threshold, unitText)
                // The message is shown only while the graph is visible, but it is logged to the
                // view model either way.
                showPredictionError(string)
                dashboardViewModel.logPredictionError(string)
            } else if (status.status == PredictionStatus.COMPLETE) {
                binding.infoSection.predictionErrorMessagesGroup.visibility = View.GONE
            }
        }
    }

    /**
     * Hide uses INVISIBLE, so the confidence frame keeps its layout space. Show restores it. Any
     * other state leaves the current visibility unchanged.
     */
    private fun handleCSEvents(uiModel: ZentaRiaViewModel.UiState) {
        if (uiModel == ZentaRiaViewModel.UiState.Hide.INSTANCE) {
            binding.dashboardConfidenceFrame.visibility = View.INVISIBLE
        } else if (uiModel == ZentaRiaViewModel.UiState.Show.INSTANCE) {
            binding.dashboardConfidenceFrame.visibility = View.VISIBLE
        }
    }

    /**
     * The request code from NotificationPermissions is handed to the host activity's
     * sessionTracker.start. Completed pairing always calls this, and graph content calls it while
     * loading.
     */
    fun requestNotificationPermission() {
        val baseActivity = activity as BaseActivity
        val createPermissionRequestData = NotificationPermissions.requestCode(baseActivity)
        baseActivity.sessionTracker.start(createPermissionRequestData)
    }

    /**
     * A timer trigger refreshes CGM values and then predictions before moving the graph's current
     * time. RefreshFinished only stops the pull-to-refresh spinner.
     */
    private fun handleTimerTriggered(event: CgmViewModel.UiModel) {
        if (event is CgmViewModel.UiModel.TimerTriggered) {
            dashboardViewModel.refreshCgmValues()
            dashboardViewModel.refreshPredictions()
            GraphViewModel.updateCurrentTime(graphViewModel)
        } else if (event is CgmViewModel.UiModel.RefreshFinished) {
            binding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * On success, the sleep card is re-checked before the prediction level is drawn. Normal uses
     * an INVISIBLE banner, High and VeryHigh use a VISIBLE banner, and Calculate shows the
     * calculate card. An Unavailable error hides the card, and loading only logs.
     */
    private fun updateSleepPredictionCard(sleepPredictionViewState: ViewState<*>) {
        if (sleepPredictionViewState is SuccessResult<*>) {
            refreshSleepCard()
            val data = sleepPredictionViewState.data
            // This is an unchecked cast, so success data that is not a
            // SleepPredictionViewModel.UiModel throws a ClassCastException here.
            val state = data as SleepPredictionViewModel.UiModel
            when (state) {
                is SleepPredictionViewModel.UiModel.Normal -> {
                    val predictionCardData = toPredictionCardData(state)
                    // toPredictionCardData returns non-null for Normal, High and VeryHigh. The
                    // request time passed on is formatted, but the default GONE time visibility
                    // keeps it hidden.
                    if (predictionCardData != null) {
                        showSleepPredictionCard(
                            predictionCardData,
                            View.INVISIBLE,
                            time = (data as SleepPredictionViewModel.UiModel.Normal).requestTime,
                            action = { openVelviVo() },
                        )
                    }
                }
                is SleepPredictionViewModel.UiModel.High -> {
                    val predictionCardData = toPredictionCardData(state)
                    if (predictionCardData != null) {
                        showSleepPredictionCard(
                            predictionCardData,
                            View.VISIBLE,
                            time = (data as SleepPredictionViewModel.UiModel.High).requestTime,
                            action = { openVelviVo() },
                        )
                    }
                }
                is SleepPredictionViewModel.UiModel.VeryHigh -> {
                    val predictionCardData = toPredictionCardData(state)
                    if (predictionCardData != null) {
                        showSleepPredictionCard(
                            predictionCardData,
                            View.VISIBLE,
                            time = (data as SleepPredictionViewModel.UiModel.VeryHigh).requestTime,
                            action = { openVelviVo() },
                        )
                    }
                }
                is SleepPredictionViewModel.UiModel.Calculate -> showVelviVoCalculate()
                else -> {}
            }
        } else if (sleepPredictionViewState is ErrorResult<*>) {
            if (sleepPredictionViewState.error is SleepPredictionViewModel.UiModel.Error.Unavailable) {
                binding.sleepPredictionCardView.visibility = View.GONE
            }
        } else if (sleepPredictionViewState is LoadingResult<*>) {
            timber.log.Timber.d("No action required!")
        }
        // The non-null assertion throws if the VelviVo card has no infoCardViewShimmer view.
        val placeholderView: LottieAnimationView? =
            binding.velviVoCardView.rootView.findViewById(R.id.infoCardViewShimmer)
        // The patterns shimmer is hidden only when the VelviVo placeholder is not visible and the
        // patterns state is not LoadPatternList. This runs after every sleep result, including
        // errors and loading.
        if (placeholderView!!.visibility != View.VISIBLE &&
            dashboardViewModel.uiStateHolder.state.value.dailyPatternsUiState !is PatternsAction.LoadPatternList
        ) {
            binding.patternsCard.patternsShimmerLottie.visibility = View.GONE
        }
    }

    /**
     * While the dashboard is loading, this hides the graph, shows the progress card at 0 with
     * brand tints and starts the sync with the pairing return code. Otherwise it shows the offline
     * card and then calls showOfflineCardIfVisible.
     */
    fun showSyncProgress(returnCode: Int?) {
        if (dashboardViewModel.isLoading) {
            binding.pairCardView.setGone()
            binding.header.root.visibility = View.GONE
            hideGraphViews()
            binding.cardsBinding.root.visibility = View.VISIBLE
            val progressBar = binding.cardsBinding.progress
            progressBar.progressTintList =
                ColorStateList.valueOf(ContextCompat.getColor(progressBar.context, R.color.brand))
            progressBar.secondaryProgressTintList =
                ColorStateList.valueOf(ContextCompat.getColor(progressBar.context, R.color.grayProgress))
            // This is the animated setProgress overload. The bar is reset to 0 before the sync it
            // represents begins.
            binding.cardsBinding.progress.setProgress(
                0,
                true,
            )
            dashboardViewModel.logEvent("Sync in progress")
            syncViewModel.startSync(returnCode)
        } else {
            showOfflineCard()
            showOfflineCardIfVisible()
        }
    }

    /**
     * The pair card is reused as the offline card, while the graph, header and cards are hidden.
     * Retry first reports onOfflineRetry and then requests a new sync, which may bring a new
     * pairing state back through handlePairingState.
     */
    fun showOfflineCard() {
        binding.infoSection.root.visibility = View.GONE
        binding.header.root.visibility = View.GONE
        binding.dashboardCards.visibility = View.GONE
        showCard(
            getString(R.string.general_error_title),
            getString(R.string.offline_error_text),
            "offline_card",
            getString(R.string.offline_tryAgain),
        )
        binding.pairCardView.let { card ->
            card.resetAnimationLayout()
            card.setButtonAction {
                dashboardViewModel.onOfflineRetry()
                syncViewModel.requestSync()
            }
        }
        stopLottieAnimation()
        dashboardViewModel.logEvent("Offline card")
    }

    /**
     * This fills the shared pair card for offline, error and confidence messages, hiding its
     * loading animation and showing its content. getIdentifier returns 0 when no raw resource has
     * that name, and that id is then passed on. A null animationName keeps the current animation.
     */
    fun showCard(title: String, message: String, animationName: String?, buttonText: String) {
        binding.pairCardView.let { card ->
            card.visibility = View.VISIBLE
            card.setCardTitle(title)
            card.setCardDescription(message)
            card.binding.loadingAnimation.visibility = View.INVISIBLE
            card.binding.cardContent.visibility = View.VISIBLE
            card.setCardButtonText(buttonText)
            if (animationName != null) {
                val resources = card.resources
                val context = card.context
                // Animations are stored as raw resources named after the card.
                card.setCardAnimation(resources.getIdentifier(animationName, "raw", context?.packageName), false)
            }
        }
    }

    /**
     * If the graph is not visible, the message is dropped without being stored, so it does not
     * appear later when the graph shows.
     */
    fun showPredictionError(errorMessage: String) {
        if (binding.infoSection.graphView.visibility == View.VISIBLE) {
            binding.infoSection.let { section ->
                section.predictionErrorText.text = errorMessage
                section.predictionErrorMessagesGroup.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This is the counterpart of showGraphPlaceholders. It swaps the shimmers for the prediction
     * icon, graph and CGM value, and it hides the graph progress bar.
     */
    fun showCgmContent() {
        binding.infoSection.infoPredIcon.setVisible()
        binding.infoSection.predictionShimmer.setInvisible()
        binding.header.cgmShimmerGroup.setInvisible()
        binding.infoSection.graphView.setVisible()
        binding.header.cgmValueReadyGroup.setVisible()
        binding.infoSection.graphProgressBar.setInvisible()
    }

    /**
     * Everything is set to GONE rather than INVISIBLE, so these views give up their layout space
     * to the progress or message cards.
     */
    fun hideGraphViews() {
        binding.infoSection.root.setGone()
        binding.infoSection.graphView.setGone()
        binding.header.root.setGone()
        binding.dashboardCards.setGone()
        binding.gpIntroductionCardView.setGone()
    }

    fun hideLoadingCard() {
        binding.cardsBinding.root.setGone()
    }

    /**
     * Calls playAnimation on the pair card's animation view, which showCard set up with the card's
     * raw animation.
     */
    fun stopLottieAnimation() {
        binding.pairCardView.binding.cardAnimation.playAnimation()
    }

    fun stopSessionTracking() {
        (activity as BaseActivity).sessionTracker.stop()
    }

    /**
     * If the offline banner is visible, it is hidden and the CGM content is shown. Otherwise
     * nothing changes.
     */
    fun showOfflineCardIfVisible() {
        if (binding.offlineCard.visibility == View.VISIBLE) {
            binding.offlineCard.setGone()
            showCgmContent()
        }
    }

    /**
     * This hides the graph area, the prediction errors, the header and the cards, and it shows the
     * pair card's content instead of its loading animation. The pair card's own visibility is left
     * to the caller.
     */
    fun resetCardsForPairing() {
        binding.infoSection.root.visibility = View.GONE
        binding.infoSection.let { section ->
            section.graphView.visibility = View.GONE
            section.predictionErrorMessagesGroup.visibility = View.GONE
        }
        binding.header.root.visibility = View.GONE
        binding.dashboardCards.visibility = View.GONE
        binding.pairCardView.binding.let { cardViewBinding ->
            cardViewBinding.loadingAnimation.visibility = View.INVISIBLE
            cardViewBinding.cardContent.visibility = View.VISIBLE
        }
    }

    /**
     * This applies only when the pair card is not shown. It then shows the offline banner above
     * the CGM content that is already there, which the Disconnected state uses when data exists.
     */
    fun showOfflineCardIfPairHidden() {
        if (binding.pairCardView.visibility != View.VISIBLE) {
            binding.offlineCard.setVisible()
            showCgmContent()
        }
    }

    /** The dashboard's view model, as VelviVoCardClick reads it. */
    fun getViewModel(): DashboardViewModel = dashboardViewModel

    /** A user without VelviVo set up sees the VelviVo card with its set-up button (VelviVoCardClick opens the introduction). */
    fun showVelviVoSetupCard(velviVoState: VelviVoCardState) {
        // Only a VelviVoSetupCard with isVisible set acts. It hides the sleep card and shows the
        // VelviVo card with its set-up button. Any other state leaves both cards as they are.
        if (velviVoState is VelviVoCardState.VelviVoSetupCard && velviVoState.isVisible) {
            binding.velviVoCardsGroup.visibility = View.VISIBLE
            binding.sleepPredictionCardView.visibility = View.GONE
            binding.velviVoCardView.visibility = View.VISIBLE
            binding.velviVoCardView.rootView.findViewById<View>(R.id.infoCardViews).visibility = View.VISIBLE
            with(binding.velviVoCardView) {
                setInfoIcon(R.drawable.ic_notifications_velvivo)
                setCardButtonVisibility(true)
                setInfoIconBackground(R.drawable.circle_prediction_background)
                setCardButtonText(getString(R.string.dashboard_card_button_title))
                // Inside with, this refers to velviVoCardView, so the click handler receives both
                // the fragment and the card.
                setCardButtonAction { app.dashboard.VelviVoCardClick(this@DashboardFragment, this).invoke() }
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * The tap is reported before navigation, so it is logged even if navigation does not go
     * through.
     */
    fun openVelviVo() {
        dashboardViewModel.onVelviVoTapped()
        navigationHelper.navigateTo(R.id.sleep_genius_details_fragment, this)
    }

    /**
     * The template is filled in order with the start of the time range, its end, the threshold and
     * the unit label. The bundle passes the resolved unit label rather than the unit value. The
     * card is shown on the high-risk screen, not on the dashboard.
     */
    fun showShortTermHypoCard(card: HypoCardState.ShowShortTermHypoCard) {
        val unitSuffix = getString(unitStringRes(card.bgUnit))
        val template = getString(R.string.dashboard_shortTermHypo_card_message)
        val timeRange = card.timeRange
        val description = String.format(
            template,
            timeRange.first,
            timeRange.second,
            card.threshold,
            unitSuffix,
        )
        val bundle = Bundle()
        bundle.putString("sthp_card_description", description)
        bundle.putString("hypo_threshold", card.threshold)
        bundle.putString("bg_unit", unitSuffix)
        navigationHelper.navigateWithArgs(
            this,
            R.id.high_risk_fragment,
            bundle,
        )
    }

    /**
     * Tapping the card and tapping its button both call calculateSleepPrediction. The banner is
     * GONE because no prediction level exists yet.
     */
    fun showVelviVoCalculate() {
        val title = getString(R.string.dashboard_velviVo_card_title)
        val description = getString(R.string.dashboard_velviVo_card_message_calculate)
        val predictionCardData = PredictionCardData(
            R.drawable.ic_notifications_velvivo,
            R.color.brand_light,
            title,
            description,
        )
        val onButtonTap = {
            dashboardViewModel.calculateSleepPrediction()
        }
        showSleepPredictionCard(
            predictionCardData,
            View.GONE,
            action = { dashboardViewModel.calculateSleepPrediction() },
            button = CardButtonData(0, onButtonTap, true),
        )
    }

    /**
     * The time is turned into its ISO string and formatted through DateFormatters. The default
     * time is SystemClock.now(), taken at each call. The card is made visible at the end, after
     * every field is set.
     */
    fun showSleepPredictionCard(
        predictionCardData: PredictionCardData,
        bannerVisibility: Int,
        timeVisibility: Int = View.GONE,
        time: ZonedDateTime = SystemClock.now(),
        action: () -> Unit = {},
        button: CardButtonData = CardButtonData(0),
    ) {
        binding.sleepPredictionCardView.let { cardView ->
            cardView.setInfoIcon(predictionCardData.icon)
            cardView.setInfoIconBackground(predictionCardData.iconBackground)
            cardView.setCardTitle(predictionCardData.title)
            cardView.setCardDescription(predictionCardData.description)
            cardView.setBannerVisibility(bannerVisibility)
            cardView.setTimeVisibility(timeVisibility)
            cardView.setTime(DateFormatters.formatForDisplay(time.toString()))
            cardView.setAction { action() }
            cardView.setButtonVisibility(button.visibility)
            cardView.setButtonAction(button.action)
            cardView.setButtonState(button.enabled)
            cardView.setCommonViewsVisibility(View.VISIBLE)
            cardView.visibility = View.VISIBLE
        }
    }

    /**
     * Request time plus 210 minutes marks the middle of the night window, and plus 420 marks its
     * end. For example, with a request at 22:00, period 1 gives 22:00 to 01:30, period 2 gives
     * 01:30 to 05:00, and any other period gives 22:00 to 05:00. VeryHigh and High use the
     * high_500 icon background, and Normal uses brand_light.
     */
    fun toPredictionCardData(state: SleepPredictionViewModel.UiModel): PredictionCardData? {
        if (state is SleepPredictionViewModel.UiModel.VeryHigh) {
            // Period 1 is the first half of the night, period 2 the second, otherwise the whole night.
            val pair = when (state.period) {
                1 -> state.requestTime to state.requestTime.plusMinutes(210L)
                2 -> state.requestTime.plusMinutes(210L) to state.requestTime.plusMinutes(420L)
                else -> state.requestTime to state.requestTime.plusMinutes(420L)
            }
            val title = getString(R.string.dashboard_velviVo_card_title)
            val template = getString(R.string.dashboard_velviVo_card_message_veryHigh)
            val description = String.format(
                template,
                state.value,
                getString(unitStringRes(state.bgUnit)),
                pair.first.format(displayTimeFormatter()),
                pair.second.format(displayTimeFormatter()),
            )
            return PredictionCardData(
                R.drawable.ic_notifications_velvivo,
                R.color.high_500,
                title,
                description,
            )
        } else if (state is SleepPredictionViewModel.UiModel.High) {
            // This uses the same window arithmetic as VeryHigh. Only the template differs, and the
            // icon background stays high_500.
            val pair = when (state.period) {
                1 -> state.requestTime to state.requestTime.plusMinutes(210L)
                2 -> state.requestTime.plusMinutes(210L) to state.requestTime.plusMinutes(420L)
                else -> state.requestTime to state.requestTime.plusMinutes(420L)
            }
            val title = getString(R.string.dashboard_velviVo_card_title)
            val template = getString(R.string.dashboard_velviVo_card_message_high)
            val description = String.format(
                template,
                state.value,
                getString(unitStringRes(state.bgUnit)),
                pair.first.format(displayTimeFormatter()),
                pair.second.format(displayTimeFormatter()),
            )
            return PredictionCardData(
                R.drawable.ic_notifications_velvivo,
                R.color.high_500,
                title,
                description,
            )
        } else if (state is SleepPredictionViewModel.UiModel.Normal) {
            // This uses the same windows again, with the normal template and the brand_light
            // background.
            val pair = when (state.period) {
                1 -> state.requestTime to state.requestTime.plusMinutes(210L)
                2 -> state.requestTime.plusMinutes(210L) to state.requestTime.plusMinutes(420L)
                else -> state.requestTime to state.requestTime.plusMinutes(420L)
            }
            val title = getString(R.string.dashboard_velviVo_card_title)
            val template = getString(R.string.dashboard_velviVo_card_message_normal)
            val description = String.format(
                template,
                state.value,
                getString(unitStringRes(state.bgUnit)),
                pair.first.format(displayTimeFormatter()),
                pair.second.format(displayTimeFormatter()),
            )
            return PredictionCardData(
                R.drawable.ic_notifications_velvivo,
                R.color.brand_light,
                title,
                description,
            )
        } else {
            // Calculate, and any model other than the three levels, has no card data.
            return null
        }
    }

    /**
     * The sleep card is shown only when the graph state is not NoData, the prediction is not
     * hidden and the short-term hypo state is not Loading(null). Then the VelviVo placeholder is
     * hidden and the sleep card takes the VelviVo card's place. Otherwise nothing changes.
     */
    fun refreshSleepCard() {
        val value = dashboardViewModel.uiStateHolder.state.value
        val dataReady = value.graphUiState != CardState.NoData.INSTANCE && value.predictionUiResult != LowBloodSugarState.LowBloodSugarHidden.INSTANCE
        val shortTermHypoReady = value.sthpUiState != HypoCardState.Loading(null)
        if (dataReady && shortTermHypoReady) {
            val placeholderView: LottieAnimationView? =
                binding.velviVoCardView.rootView.findViewById(R.id.infoCardViewShimmer)
            placeholderView!!.visibility = View.GONE
            if (placeholderView.visibility != View.VISIBLE) {
                binding.velviVoCardsGroup.visibility = View.VISIBLE
                binding.velviVoCardView.visibility = View.GONE
                binding.sleepPredictionCardView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The graph becomes INVISIBLE rather than GONE, so its space stays reserved, but
     * refreshGraphIfVisible ignores taps and ticks until showCgmContent runs.
     */
    fun showGraphPlaceholders() {
        binding.infoSection.infoPredIcon.setGone()
        binding.infoSection.graphView.setInvisible()
        binding.infoSection.predictionErrorMessagesGroup.setGone()
        binding.header.cgmValueReadyGroup.setGone()
        binding.infoSection.predictionShimmer.setVisible()
        binding.header.cgmShimmerGroup.setVisible()
    }

    /**
     * These static helpers take the fragment as an argument, so code outside the fragment can
     * drive the dashboard through them.
     */
    companion object {
        /**
         * Maps each pairing state to the dashboard layout. Offline shows the loading animation,
         * Paired starts sync progress and Completed starts graph observation.
         * ShouldPairSensorConfidence and Reset show message cards, Disconnected shows an offline
         * view, and Idle does nothing.
         */
        @JvmStatic
        fun handlePairingState(
            dashboardFragment: DashboardFragment,
            pairingState: PairingState,
        ) {
            when (pairingState) {
                is PairingState.Offline -> {
                    // The pair card shows its loading animation instead of its content while the
                    // dashboard waits.
                    dashboardFragment.resetCardsForPairing()
                    dashboardFragment.binding.pairCardView.setVisible()
                    val cardViewBinding = dashboardFragment.binding.pairCardView.binding
                    cardViewBinding.cardContent.visibility = View.INVISIBLE
                    val loadingAnimation = cardViewBinding.loadingAnimation
                    loadingAnimation.visibility = View.VISIBLE
                    loadingAnimation.playAnimation()
                    dashboardFragment.dashboardViewModel.logEvent("Dashboard loading")
                }
                is PairingState.Paired -> {
                    // The return code from pairing is passed to the sync started in
                    // showSyncProgress.
                    dashboardFragment.showSyncProgress(pairingState.returnCode)
                }
                is PairingState.Completed -> {
                    // Graph time is moved forward and old prediction errors are cleared before
                    // graph observation starts, so the first graph update begins from a clean
                    // state.
                    GraphViewModel.updateCurrentTime(dashboardFragment.graphViewModel)
                    dashboardFragment.binding.infoSection.predictionErrorMessagesGroup.visibility = View.GONE
                    dashboardFragment.observeGraphState()
                    dashboardFragment.requestNotificationPermission()
                }
                is PairingState.ShouldPairSensorConfidence -> {
                    // With hideButton set, the button text is empty, but the button action is
                    // still set below.
                    val buttonText = if (pairingState.hideButton) {
                        ""
                    } else {
                        dashboardFragment.getString(R.string.dashboard_card_openConfidence_button)
                    }
                    val title = dashboardFragment.getString(R.string.dashboard_card_openConfidence_title)
                    val message = dashboardFragment.getString(R.string.dashboard_card_openConfidence_message)
                    dashboardFragment.showCard(title, message, "connect_cgm", buttonText)
                    dashboardFragment.binding.pairCardView.let { card ->
                        card.resetAnimationLayout()
                        card.setButtonAction {
                            dashboardFragment.navigationHelper.openConfidenceHome(dashboardFragment)
                        }
                    }
                    dashboardFragment.stopLottieAnimation()
                    dashboardFragment.dashboardViewModel.logEvent("CGM disconnected")
                    dashboardFragment.stopSessionTracking()
                }
                is PairingState.Reset -> {
                    // Retry navigates to the dashboard again rather than retrying pairing in
                    // place. The dashboard cards are hidden last, after the error card is shown.
                    dashboardFragment.resetCardsForPairing()
                    dashboardFragment.stopSessionTracking()
                    val title = dashboardFragment.getString(R.string.general_error_title)
                    val message = dashboardFragment.getString(R.string.general_error_text)
                    val buttonText = dashboardFragment.getString(R.string.offline_tryAgain)
                    dashboardFragment.showCard(title, message, "oops_card", buttonText)
                    dashboardFragment.binding.pairCardView.let { card ->
                        card.setLoopingAnimation(24, 0.65f)
                        card.setButtonAction {
                            dashboardFragment.navigationHelper.navigateToDashboard(dashboardFragment)
                        }
                    }
                    dashboardFragment.stopLottieAnimation()
                    dashboardFragment.dashboardViewModel.logEvent("Pairing CGM error")
                    dashboardFragment.binding.dashboardCards.visibility = View.GONE
                }
                is PairingState.Disconnected -> {
                    // With data, the graph stays visible and only the offline banner is added.
                    // Without data, the views are reset, session tracking stops and the full
                    // offline card replaces everything.
                    if (pairingState.hasData) {
                        GraphViewModel.updateCurrentTime(dashboardFragment.graphViewModel)
                        dashboardFragment.showOfflineCardIfPairHidden()
                    } else {
                        dashboardFragment.resetCardsForPairing()
                        dashboardFragment.stopSessionTracking()
                        dashboardFragment.binding.pairCardView.setVisible()
                        dashboardFragment.showOfflineCard()
                        dashboardFragment.showOfflineCardIfVisible()
                    }
                }
                is PairingState.Idle -> {}
            }
        }

        /** [handlePairingState] under the names of the fragment's function references (DashboardResultHandler). */
        @JvmStatic
        fun onPairingStateChanged(dashboardFragment: DashboardFragment, pairingState: PairingState) =
            handlePairingState(dashboardFragment, pairingState)

        /** [handlePairingState] as DashboardFragmentAlertHandler and DashboardFragmentResultHandler call it. */
        @JvmStatic
        fun updatePairingState(dashboardFragment: DashboardFragment, pairingState: PairingState) =
            handlePairingState(dashboardFragment, pairingState)

        /** The fragment's delegated view-binding property, as its lambdas read it (SelectPatternLambda). */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf(DashboardFragment::binding)
    }

    /** [showShortTermHypoCard] as SelectPatternLambda calls it. */
    fun handleShortTermHypoCard(card: HypoCardState.ShowShortTermHypoCard) = showShortTermHypoCard(card)
}
