/*
 * Collects the glucose store's prediction state, passing each emitted value to a
 * PredictionStateCollector built around the view model.
 */
package app.dashboard

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel

internal suspend fun PredictionCollectJob(viewModel: DashboardViewModel) {
    viewModel.glucoseStore.predictionState.collect(
        PredictionStateCollector(
            viewModel
        )
    )
}
