package app.dashboard

import app.ui.common.setGone
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel
import kotlinx.coroutines.delay

class SyncJobsSuccessHandler(private val fragment: DashboardFragment) {

    suspend fun run() {
        // Waits 2000 ms before hiding the pair card; if the coroutine is cancelled during the
        // wait, the card stays shown.
        delay(2000)

        fragment.binding.pairCardView.setGone()
        fragment.binding.pairCardView.resetAnimationLayout()
        // the first sync is over: the graph shows the synced values (as a dashboard that finds them synced does)
        fragment.observeGraphState()
        GraphViewModel.updateCurrentTime(fragment.graphViewModel)
    }
}
