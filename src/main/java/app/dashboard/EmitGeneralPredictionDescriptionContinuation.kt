/*
 * Launches a coroutine that reads the hypo limit on the settings dispatcher and converts it to the
 * preferred glucose unit. It then publishes the limit with the given description as the graph's UI
 * state.
 */
package app.dashboard

import app.dashboard.domain.GeneralPredictionDescription
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun CoroutineScope.emitGeneralPredictionDescription(
    viewModel: GraphViewModel,
    description: GeneralPredictionDescription
) {
    launch {
        // Only the limit lookup switches dispatcher, while the unit lookup and state write run in
        // the launching scope's context.
        val hypoLimit = withContext(viewModel.settings.dispatcher()) {
            viewModel.fetchHypoLimit()
        }
        val preferredUnit = viewModel.repository.getBgUnitUseCase.bgUnit()
        val convertedLimit = hypoLimitFor(hypoUnit = hypoLimit, bgUnit = preferredUnit)
        viewModel.state.value = GraphViewModel.UiModel.GeneralPredictionHypoStatus(
            preferredUnit,
            convertedLimit,
            description
        )
    }
}
