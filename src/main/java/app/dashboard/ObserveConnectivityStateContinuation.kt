package app.dashboard

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment

/**
 * Listens to network connectivity changes and applies them to the UI.
 */
internal suspend fun DashboardFragment.observeConnectivityState() {
    // Each error flag replaces hasConnectionError only, and the rest of the UI state is kept.
    viewModel.connectivity.connectivityMonitor.observeStatus()
        .connectivityErrors()
        .collect { hasError ->
            viewModel.updateUiState { copy(hasConnectionError = hasError) }
        }
}
