package app.dashboard

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel.UiEvent
import app.navigation.EventWrapper
import kotlinx.coroutines.withContext

//////////////
/// SYNC //
//////////////

/**
 * Runs the swipe-to-refresh sync on the view model's dispatcher and emits whether the
 * sync completed or failed.
 */
internal suspend fun SwipeRefreshJob(viewModel: DashboardViewModel) {
    // The sync runs on the io dispatcher; the result is handled after returning.
    withContext(viewModel.dispatchers.io()) {
        swipeRefreshSync(viewModel, null)
    }.let { syncSucceed ->
        if (syncSucceed && viewModel.syncState == UiEvent.SyncState.STATE_SYNC_COMPLETED)
            // Needs both a successful sync and STATE_SYNC_COMPLETED; anything else posts
            // SyncFailed.
            viewModel.uiEvents.postValue(EventWrapper(UiEvent.SyncCompleted))
        else
            viewModel.uiEvents.postValue(EventWrapper(UiEvent.SyncFailed))
    }
}
