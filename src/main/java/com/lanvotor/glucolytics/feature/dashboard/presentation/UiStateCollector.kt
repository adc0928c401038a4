/*
 * Renders DashboardViewModel.UiState values on the dashboard fragment. Section states carry a kind
 * and an enabled flag: the kind picks which card or flow to drive, and enabled chooses between
 * showing that content and falling back to showContent and the default cards. Several kinds start
 * observing the pairing view model's state and then call its refresh. The remaining states map
 * directly to a single fragment action, such as navigation, a pull-to-refresh run with a session
 * timer restart, or a state posted to stateViewModel. States not listed are ignored.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation

import app.ui.common.setGone as gone
import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.shared.presentation.base.BaseActivity
import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton
import kotlinx.coroutines.launch
import app.navigation.EventObserver
import session.SessionTracker
import app.sleep.prediction.VelviVoPredictionHandler
import app.viewmodel.StateViewModel

class UiStateCollector(
    private val fragment: DashboardFragment
) : (DashboardViewModel.UiState) -> Unit {

    override fun invoke(p1: DashboardViewModel.UiState) {

        with(fragment) {
            when (p1) {
                is DashboardViewModel.UiState.Welcome -> {
                    binding.dashboardWelcome.isVisible = true
                    // p1.text is a string resource id, resolved through getString before it is
                    // shown.
                    binding.dashboardWelcome.text = getString(p1.text)
                }
                is DashboardViewModel.UiState.Section -> {
                    // The prediction card is hidden for every section kind, before the kind is
                    // examined.
                    binding.predictionCard.root.isVisible = false
                    val show = p1.enabled

                    when (p1.kind) {
                        DashboardViewModel.Section.Segments -> predictionViewModel().onLoad()
                        DashboardViewModel.Section.MissingData -> {
                            // onInit and hideSyncCards run whether or not the section is enabled.
                            onInit()
                            hideSyncCards()
                            if (show) {
                                val detail = binding.detail
                                detail.root.isVisible = true
                                (detail.button as GlucolyticsPrimaryButton).setOnClickListener { onRetry() }
                                // The detail card's button is wired to onRetry before the event is
                                // logged.
                                dashboardViewModel.log("Missing data")
                            } else {
                                binding.detail.root.gone()
                                hideProgress()
                                showContent()
                                showDefaultCards()
                            }
                        }
                        DashboardViewModel.Section.SyncError -> {
                            if (show) {
                                // The alert carries the tag sync_error and the try-again label.
                                // The pair card is then reset and its button rewired to
                                // onSyncRetry.
                                showAlert(
                                    getString(R.string.dashboard_sync_error_title),
                                    getString(R.string.dashboard_sync_error_message),
                                    "sync_error",
                                    getString(R.string.offline_tryAgain)
                                )
                                binding.pairCardView.apply {
                                    reset()
                                    setButtonAction { onSyncRetry() }
                                }
                                hideLoading()

                                dashboardViewModel.log("Sync error")
                            } else {
                                showContent()
                                showDefaultCards()
                            }
                        }
                        DashboardViewModel.Section.BasicInfo -> {
                            // This coroutine uses the fragment's lifecycleScope, not the view's,
                            // so it keeps running after the view is destroyed and ends only when
                            // the fragment is destroyed.
                            lifecycleScope.launch {
                                collectNewProfileData()
                            }
                            binding.detail.root.gone()
                            sleepViewModel.clear()
                            binding.predictionError.predictionErrorMessagesGroup.isVisible = false
                            showPredictionError()
                            // Observing with viewLifecycleOwner removes the observer when the
                            // fragment's view is destroyed. Each state is wrapped in EventObserver
                            // and handed to updatePairingCard.
                            pairingViewModel().state.observe(
                                viewLifecycleOwner,
                                EventObserver(this::updatePairingCard)
                            )
                            // This branch and the Prediction branch pass false to refresh; only
                            // the Loading branch passes true.
                            pairingViewModel().refresh(false)
                        }
                        DashboardViewModel.Section.Prediction -> {
                            binding.pairCard.root.isVisible = false
                            if (show) {
                                showPairing()
                                binding.pairCardView.isVisible = true
                                pairingViewModel().state.observe(
                                    viewLifecycleOwner,
                                    EventObserver(this::updatePairingCard)
                                )
                                pairingViewModel().refresh(false)
                            } else {
                                hideProgress()
                                showContent()
                                showDefaultCards()
                            }
                        }
                        // AppError dismisses with a null argument and ignores the enabled flag.
                        DashboardViewModel.Section.AppError -> dismiss(null)
                        DashboardViewModel.Section.Loading -> {
                            binding.predictionError.root.isVisible = false
                            binding.pairCard.root.isVisible = false
                            if (show) {
                                showPairing()
                                val pairCardView = binding.pairCardView
                                pairCardView.isVisible = true
                                val cardBinding = pairCardView.cardBinding
                                // isInvisible hides the icon but keeps its space in the layout,
                                // unlike isVisible = false, which removes the view from layout.
                                cardBinding.icon.isInvisible = true
                                val loadingAnimation = cardBinding.loadingAnimation
                                loadingAnimation.isVisible = true
                                // The loading animation is made visible before it starts playing.
                                loadingAnimation.playAnimation()
                                dashboardViewModel.log("Dashboard loading")
                                pairingViewModel().state.observe(
                                    viewLifecycleOwner,
                                    EventObserver(this::updatePairingCard)
                                )
                                pairingViewModel().refresh(true)
                            } else {
                                showContent()
                                showDefaultCards()
                            }
                        }
                        else -> Unit
                    }
                }
                is DashboardViewModel.UiState.Refresh -> refreshDashboard()
                is DashboardViewModel.UiState.Error -> showDefaultCards()
                is DashboardViewModel.UiState.Navigate -> openUrl(p1.url)
                is DashboardViewModel.UiState.Stop -> {
                    // Stop only clears the swipe-to-refresh indicator.
                    binding.refresh.isRefreshing = false
                }
                is DashboardViewModel.UiState.Sync -> {
                    dashboardViewModel.apply {
                        // onPullToRefresh runs in viewModelScope on dispatchers.io(), so it stays
                        // off the main thread and outlives the fragment's view.
                        viewModelScope.launch(dispatchers.io()) {
                            onPullToRefresh()
                        }
                    }
                    // The cast throws if the fragment is detached or its activity is not a
                    // BaseActivity.
                    val baseActivity = activity as BaseActivity
                    val timer = baseActivity.sessionTracker
                    // The pending task is cancelled with interruption allowed.
                    // SessionTracker.isRunning is cleared before startTimer is called.
                    timer.futureTask.cancel(true)
                    SessionTracker.isRunning = false
                    timer.startTimer()
                }
                is DashboardViewModel.UiState.Loading -> stateViewModel.state.postValue(StateViewModel.UiState.Loading)
                is DashboardViewModel.UiState.NotCalculated -> stateViewModel.state.postValue(StateViewModel.UiState.Loading)
                is DashboardViewModel.UiState.Unknown -> {
                    // Unknown and OutsideTimeframe each navigate to their own destination, passing
                    // this fragment.
                    navigation.navigateTo(R.id.sleep_genius_not_calculated_fragment, this)
                }
                is DashboardViewModel.UiState.OutsideTimeframe -> {
                    navigation.navigateTo(R.id.sleep_genius_outside_timeframe_fragment, this)
                }
                is DashboardViewModel.UiState.Dismiss -> {
                    dismissAction()
                }
                is DashboardViewModel.UiState.CalculationError -> {
                    // The error type is stored under bundle_sg_calculation_error_type and is
                    // always the same constant here, whatever p1 holds.
                    val bundle = Bundle().apply {
                        putSerializable(
                            "bundle_sg_calculation_error_type",
                            VelviVoPredictionHandler.Type.GP_HYPO_PREDICT_AND_STHP_HIGH_RISK
                        )
                    }
                    // The back stack is popped to the calculation error destination, and the
                    // bundle is delivered there.
                    navigation.popBackStackTo(
                        this,
                        R.id.sleep_genius_calculation_result_error_fragment,
                        bundle
                    )
                }
                else -> Unit
            }
        }
    }
}
