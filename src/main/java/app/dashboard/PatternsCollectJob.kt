/*
 * Collects the patterns store's patterns state, passing each emitted value to a
 * PatternsStateCollector built around the view model.
 */
package app.dashboard

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel

internal suspend fun PatternsCollectJob(viewModel: DashboardViewModel) {
    viewModel.patternsStore.patternsState.collect(
        PatternsStateCollector(
            viewModel
        )
    )
}
