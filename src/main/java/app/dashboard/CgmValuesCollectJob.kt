/*
 * Collects the glucose store's CGM values state, passing each emitted value to a
 * CgmValuesStateCollector built around the view model.
 */
package app.dashboard

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel

internal suspend fun CgmValuesCollectJob(viewModel: DashboardViewModel) {
    viewModel.glucoseStore.cgmValuesState.collect(
        CgmValuesStateCollector(
            viewModel
        )
    )
}
