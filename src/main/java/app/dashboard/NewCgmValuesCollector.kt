/*
 * Renders each dashboard UI state onto a DashboardFragment. emit makes three passes over one state
 * object in a fixed order: the graph card state, then the low blood sugar prediction state, then
 * the short-term hypo card state, with a graph time update between the first two. All passes share
 * the fragment's binding and view models. Both of the first two passes can call hideLoading and
 * showPredictionError, so one emission can reach those calls twice. Some branches start background
 * work on view-model scopes instead of drawing. collectNewCgmValues links the collector to the
 * view model's uiState so states reach emit only while the fragment's view is resumed.
 */
package app.dashboard

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment
import com.lanvotor.glucolytics.feature.dashboard.presentation.CardState
import com.lanvotor.glucolytics.feature.dashboard.presentation.LowBloodSugarState
import com.lanvotor.glucolytics.feature.dashboard.presentation.HypoCardState
import com.lanvotor.glucolytics.feature.dashboard.presentation.VelviVoCardState
import com.lanvotor.glucolytics.feature.dashboard.presentation.PatternsAction
import app.services.ServiceLocator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.logging.AppLogger
import app.ui.common.setGone
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel
import com.lanvotor.glucolytics.feature.dashboard.presentation.hideLoading
import units.unitStringRes

/**
 * Holds no state of its own beyond the fragment, so every emission is rendered from the incoming
 * state plus whatever the fragment and its view models hold at that moment.
 */
class NewCgmValuesCollector(private val fragment: DashboardFragment) : FlowCollector<DashboardUiState> {

    /**
     * Runs on the collecting coroutine for every state the upstream flow delivers. It returns once
     * the three passes finish; coroutines it launches keep running afterwards on their view
     * models' scopes.
     */
    override suspend fun emit(value: DashboardUiState) {
        // Inside this block, unqualified names such as binding, getString, dashboardViewModel,
        // graphViewModel and showPredictionError resolve against the fragment.
        with(fragment) {
            val cardState = value.graphUiState
            val lowBloodSugarState = value.predictionUiResult

            val velviVoState = value.sgPredictionUiState
            val shortTermHypoState = value.sthpUiState
            val dailyPatternsState = value.dailyPatternsUiState

            // Only the four listed CardState cases act; any other case leaves the graph section as
            // it is and falls through to the time update below.
            when (cardState) {
                is CardState.NoData -> {
                    // Forces the info section visible before placeholders are drawn, so the
                    // placeholders have a visible container even if an earlier state hid it.
                    binding.infoSection.root.visibility = View.VISIBLE
                    showGraphPlaceholders()
                    dashboardViewModel.log("Dashboard shimmering")
                }
                is CardState.Unavailable -> {
                    hideLoading()
                    // Uses the generic "other" error text; the same text is logged, so the log
                    // matches what the user sees.
                    val errorMessage = getString(R.string.dashboard_prediction_errorDescription_other)
                    showPredictionError(errorMessage)
                    dashboardViewModel.logPredictionError(errorMessage)
                }
                is CardState.IsOlderThanOneHour -> {
                    AppLogger.log("Timer handler is running again loading data")
                    // Logs on every emission of this case, but clears loading only when the
                    // carried flag is true; with false the loading UI stays as it was.
                    if (cardState.isOlderThanOneHour) {
                        hideLoading()
                    }
                }
                is CardState.Hidden -> {
                    hideLoading()
                }
                else -> {}
            }

            // Called on every emission, whatever the branches above chose, so the graph's notion
            // of the current time advances with each new state.
            GraphViewModel.updateCurrentTime(graphViewModel)

            // This pass runs after the graph pass on the same emission. A message shown here
            // follows any message the graph pass showed for CardState.Unavailable.
            when (lowBloodSugarState) {
                is LowBloodSugarState.LowBloodSugarNoData,
                is LowBloodSugarState.LowBloodSugarCleared -> {
                    // No data and a cleared prediction share the "not available" text, while
                    // LowBloodSugarError below uses the "other" text. Keep that split if new cases
                    // are added.
                    hideLoading()
                    val errorMessage = getString(R.string.dashboard_prediction_errorDescription_notAvailable)
                    showPredictionError(errorMessage)
                    dashboardViewModel.logPredictionError(errorMessage)
                }
                is LowBloodSugarState.LowBloodSugarError -> {
                    hideLoading()
                    val errorMessage = getString(R.string.dashboard_prediction_errorDescription_other)
                    showPredictionError(errorMessage)
                    dashboardViewModel.logPredictionError(errorMessage)
                }
                is LowBloodSugarState.LowBloodSugarCgmValue -> {
                    hideLoading()
                    val cgmTargetValue = lowBloodSugarState.cgmTargetValue
                    val messageTemplate = getString(R.string.dashboard_prediction_errorDescription_lowCGMValueTitle)
                    val unitString = getString(unitStringRes(lowBloodSugarState.unit))
                    // Kotlin's String.format formats with the device's default locale, so decimal
                    // separators in cgmTargetValue follow the user's settings. The arguments fill
                    // the template's placeholders in order: for example, a target of 70 goes into
                    // the first slot and the unit label into the second. A template with a
                    // different placeholder order or count would misplace or fail on them.
                    val text = String.format(
                        messageTemplate,
                        cgmTargetValue,
                        unitString
                    )
                    showPredictionError(text)
                    dashboardViewModel.logPredictionError(text)
                }
                is LowBloodSugarState.LowBloodSugarLoading -> {
                    // This branch triggers refreshes rather than drawing a prediction.
                    AppLogger.log("Timer handler is running new data")
                    // launch returns at once, so hideLoading and the lines below run before
                    // loadNewData finishes. The job lives on the view model's scope, which
                    // outlasts the fragment's view.
                    dashboardViewModel.viewModelScope.launch(dashboardViewModel.dispatcherProvider.get()) {
                        dashboardViewModel.loadNewData()
                    }
                    hideLoading()
                    // This job is independent of the loadNewData job above. Nothing orders the
                    // two, so saveGeneralPrediction may run before, during or after the data load.
                    graphViewModel.viewModelScope.launch(ServiceLocator().getPrimaryService()) {
                        graphViewModel.saveGeneralPrediction(isAfterDelay = true)
                    }
                    // Hides the error group so a message left by an earlier error state does not
                    // stay on screen while new data loads.
                    binding.infoSection.predictionErrorMessagesGroup.visibility = View.GONE
                }
                is LowBloodSugarState.LowBloodSugarHidden -> {
                    // Checks the intro card state first, then draws graph placeholders, in that
                    // order.
                    pritaNexViewModel.checkIntroCardState()
                    showGraphPlaceholders()
                }
                else -> {}
            }


            // The hypo card's visibility is decided only here. Each branch either shows the card
            // or removes it with setGone, so no emission leaves it in an undecided state.
            when (shortTermHypoState) {
                is HypoCardState.Loading -> {
                    // A Loading state with a null payload means there is nothing to preview, so
                    // the card is removed instead of shimmering.
                    if (shortTermHypoState.sthp != null) {
                        binding.shortTermHypoCardView.visibility = View.VISIBLE
                        binding.shortTermHypoCardView.visibility = View.VISIBLE

                        // rootView is the top of the whole view hierarchy, so this lookup searches
                        // the entire screen for the shimmer id, not just the card. The safe call
                        // skips the change silently when no such view exists.
                        binding.shortTermHypoCardView.rootView.findViewById<View?>(R.id.sleepPredictionCardViewShimmer)
                            ?.visibility = View.VISIBLE

                    }
                    else binding.shortTermHypoCardView.setGone()
                }
                is HypoCardState.HypoCardIdle -> {
                    // Idle removes the card entirely rather than hiding it in place.
                    binding.shortTermHypoCardView.setGone()
                }
                is HypoCardState.ShowShortTermHypoCard -> {
                    // Four values feed the message template below, and their order must match its
                    // placeholders: start time, end time, threshold, unit label.
                    val unitString = getString(unitStringRes(shortTermHypoState.unit))
                    val message = getString(R.string.dashboard_shortTermHypo_card_message)
                    val availabilityInterval = shortTermHypoState.availabilityInterval
                    // availabilityInterval is a Pair whose first element is taken as the start and
                    // whose second is taken as the end.
                    val startTime = availabilityInterval.first
                    val endTime = availabilityInterval.second
                    val hypoThreshold = shortTermHypoState.hypoThreshold

                    val formattedMessage = String.format(
                        message,
                        startTime,
                        endTime,
                        hypoThreshold,
                        unitString
                    )
                    val title = getString(R.string.dashboard_shortTermHypo_card_title)

                    with (binding.shortTermHypoCardView) {
                        setInfoIcon(R.drawable.ic_warning_shortterhypo)
                        setInfoIconBackground(R.color.high_500)

                        setCardTitle(title)
                        setCardDescription(formattedMessage)
                        setBannerVisibility(View.VISIBLE)
                        setTimeVisibility(View.GONE)
                        setCommonViewsVisibility(View.VISIBLE)

                        // The lambda captures this emission's state object, so a tap opens the
                        // card for the state that drew it, even if newer states arrived since.
                        setAction { showShortTermHypoCard(shortTermHypoState) }

                        // Set last, so the card appears only after its icon, texts and actions are
                        // filled in.
                        visibility = View.VISIBLE
                    }

                    // Reads the view model's current uiState.value, not the emitted value, so a
                    // state that arrived since this emission decides the outcome. Each part relies
                    // on equality. The comparison with a freshly built Loading(null) holds only
                    // when Loading compares by value. For example, if the current graph state is
                    // NoData, the whole condition is false and the shimmer stays as it was.
                    val hideSleepCardShimmer =
                        (dashboardViewModel.uiState.value.graphUiState != CardState.NoData.INSTANCE &&
                                dashboardViewModel.uiState.value.predictionUiResult != LowBloodSugarState.LowBloodSugarHidden.INSTANCE &&
                                dashboardViewModel.uiState.value.sthpUiState != HypoCardState.Loading(
                            null
                        ))
                    // INVISIBLE rather than GONE keeps the shimmer's layout space, so the
                    // surrounding card does not shift when it disappears.
                    if (hideSleepCardShimmer) {
                        binding.shortTermHypoCardView.rootView.findViewById<View?>(R.id.sleepPredictionCardViewShimmer)
                            ?.visibility = View.INVISIBLE
                    }
                }
            }



            // The VelviVo card's and the daily patterns card's branches stay out: the VelviVo card follows the fragment's own
            // showVelviVoSetupCard and sleep prediction observer, and the patterns card's PatternsAdapter, hideVelviVoCards,
            // showVelviVoCard, the sleep view model's loadSleepPrediction/cleanUp/fetchSleepPrediction exist in no file.
//            when (velviVoState) {
//                is VelviVoCardState.VelviVoHidden -> {
//                    binding.velviVoCardsGroup.visibility = View.VISIBLE
//                    binding.velviVoCardView.visibility = View.VISIBLE

//                    binding.velviVoCardsGroup.visibility = View.VISIBLE
//                    binding.velviVoCardView.visibility = View.VISIBLE

//                    binding.velviVoCardView.rootView.findViewById<View>(R.id.infoCardViewShimmer).visibility =
//                        View.VISIBLE

//                }

//                is VelviVoCardState.VelviVoSetupCard -> {
//                    if (velviVoState.isVisible) {
//                        hideVelviVoCards()
//                        binding.velviVoCardsGroup.visibility = View.VISIBLE
//                        binding.sleepPredictionCardView.visibility = View.GONE

//                        binding.velviVoCardView.visibility = View.VISIBLE
//                        binding.velviVoCardView.rootView.findViewById<View>(R.id.infoCardViews).visibility = View.VISIBLE
//                        with (binding.velviVoCardView) {
//                            setInfoIcon(R.drawable.ic_notifications_velvivo)
//                            setCardButtonVisibility(true)
//                            setInfoIconBackground(R.drawable.circle_prediction_background)
//                            setCardButtonText(getString(R.string.dashboard_card_button_title))
//                            setCardButtonAction(
//                                VelviVoCardClick(
//                                    fragment = fragment,
//                                    cardView = this,
//                                )
//                            )

//                            visibility = View.VISIBLE
//                        }
//                    }
//                    else {
//                        sleepViewModel.value.viewModelScope.launch(sleepViewModel.value.dispatcherProvider.dispatcher()) {
//                            sleepViewModel.value.loadSleepPrediction()
//                        }
//                        dashboardViewModel.refreshSleep()
//                    }
//                }
//                is VelviVoCardState.VelviVoCleared->{
//                    sleepViewModel.value.viewModelScope.launch(ServiceLocator().getPrimaryService()) {
//                        sleepViewModel.value.cleanUp()
//                    }
//                    binding.velviVoCardsGroup.visibility = View.VISIBLE
//                    hideVelviVoCards()
//                }
//                is VelviVoCardState.VelviVoAlreadyInHypoCard -> {
//                    hideVelviVoCards()
//                    val hypoThreshold = velviVoState.hypoThreshold

//                    val title = getString(R.string.dashboard_velviVo_card_title)
//                    val messageTemplate = getString(
//                        R.string.dashboard_velviVo_prediction_alreadyHypo
//                    )
//                    val unitString = getString(velviVoState.unit.labelRes)
//                    val message = String.format(messageTemplate, hypoThreshold, unitString)
//                    val predictionCardData = PredictionCardData(
//                        icon = R.drawable.ic_notifications_velvivo,
//                        color = R.color.brand_light,
//                        title = title,
//                        message = message,
//                    )
//                    val action = VelviVoNavigation(
//                        fragment = this@with,
//                        timestamp = velviVoState.timestamp,
//                    )
//                    showVelviVoCard(
//                        cardData = predictionCardData,
//                        priority = 4,
//                        navigation = action
//                    )
//                }
//                is VelviVoCardState.VelviVoError -> {
//                    hideVelviVoCards()
//                    val title = getString(R.string.dashboard_velviVo_card_title)
//                    val message = getString(R.string.dashboard_velviVo_card_message_prediction)
//                    showVelviVoCard(
//                        cardData = PredictionCardData(
//                            icon = R.drawable.ic_notifications_velvivo_night,
//                            color = R.color.brand_light,
//                            title = title,
//                            message = message
//                        ),
//                        navigation = VelviVoErrorNavigation(this@with),
//                        priority = 8
//                    )
//                }
//                is VelviVoCardState.VelviVoNoData -> {
//                    hideVelviVoCards()
//                    showVelviVoSetup()
//                }
//                is VelviVoCardState.VelviVoLoading -> {
//                    val time = sleepViewModel.value.clock.now()
//                    sleepViewModel.value.launchInScope {
//                        sleepViewModel.value.fetchSleepPrediction(time)
//                    }
//                    binding.velviVoCardsGroup.visibility = View.VISIBLE
//                }
//                else -> {}
//            }

//            when (dailyPatternsState) {
//                is PatternsAction.HidePatterns -> {
//                    binding.dailyPatternsCard.root.visibility = View.VISIBLE
//                    binding.dailyPatternsCard.dailyPatterns.visibility = View.INVISIBLE
//                    binding.dailyPatternsCard.noPatternsMessage.visibility = View.INVISIBLE
//                    binding.dailyPatternsCard.patternsShimmerLottie.visibility = View.VISIBLE
//                }
//                is PatternsAction.RefreshPatterns -> {
//                    dashboardViewModel.viewModelScope.launch(ServiceLocator().getPrimaryService()) {
//                        dashboardViewModel.refreshPatterns()
//                    }
//                }
//                is PatternsAction.ShowDailyPatterns -> {

//                    val dailyPatterns = dailyPatternsState.dailyPatterns
//                    binding.dailyPatternsCard.root.visibility = View.VISIBLE

//                    val patternsCard = binding.dailyPatternsCard.root
//                    val noPatternsMessage = patternsCard.findViewById<TextView>(R.id.noPatternsMessage)
//                    val patternsRecyclerView =
//                        patternsCard.findViewById<RecyclerView>(R.id.dailyPatterns)

//                    if (dailyPatterns.isEmpty()) {
//                        noPatternsMessage.visibility = View.VISIBLE
//                        patternsRecyclerView.visibility = View.GONE
//                    } else {
//                        noPatternsMessage.visibility = View.GONE
//                        patternsRecyclerView.adapter =
//                            PatternsAdapter()
//                                .apply { patterns = dailyPatterns }
//                        patternsRecyclerView.visibility = View.VISIBLE
//                    }

//                    patternsCard.setOnClickListener { onPatternsClick(R.id.dailyPatternsFragment) }

//                    val hideSleepCardShimmer =
//                        (dashboardViewModel.uiState.value.graphUiState != CardState.NoData.INSTANCE &&
//                                dashboardViewModel.uiState.value.predictionUiResult != LowBloodSugarState.LowBloodSugarHidden.INSTANCE &&
//                                dashboardViewModel.uiState.value.sthpUiState != HypoCardState.Loading(
//                            null
//                        ) &&
//                                dashboardViewModel.uiState.value.sgPredictionUiState != VelviVoCardState.VelviVoHidden &&
//                                dashboardViewModel.uiState.value.sgPredictionUiState != VelviVoCardState.VelviVoLoading &&
//                                dashboardViewModel.uiState.value.sgPredictionUiState != VelviVoCardState.VelviVoCleared &&
//                                dashboardViewModel.uiState.value.sgPredictionUiState != VelviVoCardState.VelviVoSetupCard(
//                            false
//                        ) &&
//                                dashboardViewModel.uiState.value.dailyPatternsUiState != PatternsAction.HidePatterns
//                                )
//                    if (hideSleepCardShimmer) {
//                        binding.dailyPatternsCard.dailyPatterns.visibility = View.INVISIBLE
//                        binding.dailyPatternsCard.patternsShimmerLottie.visibility = View.GONE
//                        if (!(binding.dailyPatternsCard.patternsShimmerLottie.visibility == View.VISIBLE)) {
//                            binding.dailyPatternsCard.dailyPatterns.visibility = View.VISIBLE
//                        }
//                    }
//                }

//                is PatternsAction.LoadPatternList -> {
//                    dashboardViewModel.viewModelScope.launch(ServiceLocator().getPrimaryService()) {
//                        dashboardViewModel.refreshPatterns()
//                    }
//                }
//                else -> {}
//            }

        }
    }
}

// Collects the dashboard UI state while the fragment's view lifecycle is resumed.
suspend fun collectNewCgmValues(fragment: DashboardFragment) {
    // Reading viewLifecycleOwner requires the fragment's view to exist, so this may only be called
    // between view creation and destruction. flowWithLifecycle cancels collection when the view
    // drops below RESUMED and starts it again on resume with the same collector instance. collect
    // suspends the caller until the flow ends or the calling coroutine is cancelled.
    fragment.dashboardViewModel.uiState
        .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
        .collect(NewCgmValuesCollector(fragment))
}
