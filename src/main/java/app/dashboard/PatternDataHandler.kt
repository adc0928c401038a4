/*
 * Suspends until the dashboard view model's pattern-data load returns.
 */
package app.dashboard

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel

class PatternDataHandler(
    private val viewModel: DashboardViewModel,
) {
    suspend fun run() {
        viewModel.loadPatternData()
    }
}
