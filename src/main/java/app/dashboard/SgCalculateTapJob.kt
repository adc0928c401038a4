package app.dashboard

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel
import app.navigation.EventWrapper

/**
 * Checks whether Sleep Genius can be calculated and emits the matching UI event.
 */
internal suspend fun SgCalculateTapJob(viewModel: DashboardViewModel) {
    // Tracked before the check, so the tap is recorded whether allowed or blocked.
    viewModel.trackSgCalculateTapped()
    // Exactly one of the two events is posted per tap.
    if (viewModel.canCalculateVelviVo())
        viewModel.uiEvents.postValue(EventWrapper(DashboardViewModel.UiEvent.SgCalculateAllowed))
    else
        viewModel.uiEvents.postValue(EventWrapper(DashboardViewModel.UiEvent.SgCalculateBlocked))
}
