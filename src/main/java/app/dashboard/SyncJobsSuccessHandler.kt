package app.dashboard

import app.ui.common.setGone
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel
import kotlinx.coroutines.delay

class SyncJobsSuccessHandler(private val fragment: DashboardFragment) {

    suspend fun run() {
        delay(2000)

        fragment.binding.pairCardView.setGone()
        fragment.binding.pairCardView.resetAnimationLayout()
        GraphViewModel.updateCurrentTime(fragment.graphViewModel)
    }
}
