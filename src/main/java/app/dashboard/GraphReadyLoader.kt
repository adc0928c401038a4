/*
 * Loads the graph's inputs in parallel and passes them to follow-up loaders. Past CGM values and
 * the prediction are fetched at the same time. The past values are pruned into the current
 * prediction-state ranges. The prediction pair then feeds the short-term hypo, missing-prediction
 * and graph-status loaders, which are launched in viewModelScope, so run returns without waiting
 * for them.
 */
package app.dashboard

import androidx.lifecycle.viewModelScope
import app.services.ServiceLocator
import app.state.ViewState
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel
import java.time.ZonedDateTime
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class GraphReadyLoader(
    private val viewModel: GraphViewModel,
    private val time: ZonedDateTime,
) {

    /**
     * coroutineScope makes run wait for both async fetches; if either throws, the other is
     * cancelled and the exception leaves run before any follow-up loader is launched, since both
     * awaits come first.
     */
    suspend fun run(): Unit = coroutineScope {
        val pastValuesDeferred = async(viewModel.dispatcherSupplier.value) {
            PastCgmValuesCoroutine(viewModel, time).run()
        }

        val predictionDeferred = async(viewModel.dispatcherSupplier.value) {
            PredictionLoader(viewModel).run()
        }

        // The ranges are read before the past values arrive, so a predictionState change during
        // the fetch does not reach pastSegments.
        val currentRanges = viewModel.predictionState.value
        val pastValues = pastValuesDeferred.await()
        val pastSegments = currentRanges.pruneValuesIntoRanges(listOfCgmValues = pastValues)
        viewModel.apply {
            val cutoff = repository.settings.store.getCutoffCount()
            val prediction = predictionDeferred.await().first

            viewModelScope.launch(ServiceLocator().getPrimaryService()) {
                ShortTermHypoLoader(
                    viewModel = viewModel,
                    predictionData = prediction,
                    cutoff = cutoff,
                    normalRange = pastSegments,
                ).run()
            }

            // An empty prediction starts the missing-prediction handler only outside the Loading
            // state; while Loading, it starts nothing here.
            if (prediction.isEmpty() && viewState.current() !is ViewState.Loading)
                viewModelScope.launch(dispatcherSupplier.value) {
                    MissingPredictionHandler(viewModel).run()
                }

            // The deferred has already completed, so awaiting it again returns the same pair
            // without fetching again.
            val graphStatus = predictionDeferred.await().second
            viewModelScope.launch(ServiceLocator().getPrimaryService()) {
                GraphStatusLoader(
                    viewModel,
                    graphStatus,
                ).run()
            }
        }
    }
}
