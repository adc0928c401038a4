/*
 * Collects app-wide lifecycle events while the fragment's view lifecycle is at least CREATED, and
 * reacts only to a move to background. On that event it resets the dashboard to an empty state:
 * the timer stops, the CGM graph goes idle with an empty prediction, the short-term hypo and
 * patterns holders are cleared, and the cards switch to no-data or hidden states.
 */
package app.dashboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.logging.AppLogger
import com.lanvotor.glucolytics.core.shared.lifecycle.AppLifecycleEvent
import com.lanvotor.glucolytics.core.shared.lifecycle.AppLifecycleObserver
import com.lanvotor.glucolytics.feature.dashboard.presentation.CardState
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment
import com.lanvotor.glucolytics.feature.dashboard.presentation.HypoCardState
import com.lanvotor.glucolytics.feature.dashboard.presentation.LowBloodSugarState
import com.lanvotor.glucolytics.feature.dashboard.presentation.PatternsAction
import com.lanvotor.glucolytics.feature.dashboard.presentation.VelviVoCardState
import app.graph3.CgmViewModel

internal suspend fun DashboardFragment.listenForAppLifecycleEvent() {
    AppLifecycleObserver
        .appLifecycleState
        .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
        .collect { event ->
            if (event is AppLifecycleEvent.OnEnterBackground) {
                AppLogger.d("Timer stopped: OnEnterBackground was intercepted")
                // The shared state goes back to Idle, so this background event is consumed here
                // rather than left as the current value.
                AppLifecycleObserver.mutableAppLifecycleState.value = AppLifecycleEvent.Idle
                stopTimer()
                viewModel.cgmViewModel.setState(
                    CgmViewModel.ScreenState.IdleState
                )
                viewModel.cgmViewModel.setPredictionState(
                    CgmViewModel.PredictionState.EmptyPrediction
                )
                viewModel.sthpViewStateHolder.clear()
                viewModel.patternsViewModel.clear()
                // All card states are set in one update, and only the hypo card goes to Loading
                // rather than a no-data state.
                viewModel.updateUiState {
                    create(
                        cardState = CardState.NoData,
                        lowBloodSugarState = LowBloodSugarState.LowBloodSugarHidden,
                        patternsAction = PatternsAction.HidePatterns,
                        velviVoState = VelviVoCardState.VelviVoNoData,
                        hypoCardState = HypoCardState.Loading()
                    )
                }
            }
        }
}
