/*
 * Chooses which graph prediction to load for the view model's fhirId. When a short-term hypo
 * exists at the current time with status 1, it returns the hypo-bounded prediction from the event
 * logger. Otherwise it returns the plain graph prediction, and both are cut off at the
 * timeProvider's now.
 */
package app.dashboard

import app.dashboard.domain.PredictionStatus
import app.prediction.PredictionEntity
import app.util.DateTimeUtils
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel

class PredictionLoader(private val viewModel: GraphViewModel) {

    suspend fun run(): Pair<List<PredictionEntity>, PredictionStatus> {
        val fhirId = viewModel.repository.datastoreService.getPrimaryFhirId()
        // This lookup takes its time from DateTimeUtils.now(), not from the view model's
        // timeProvider that gives the cutoffs below.
        val sthp = viewModel.repository.sthpRepository.fetchShortTermHypo(
            fhirId = viewModel.fhirId.value,
            time = DateTimeUtils.now(),
        )

        // A short-term hypo with status 1 truncates the prediction by its own limits
        if (sthp != null && sthp.status == 1) {
            return viewModel.repository.predictionEventLogger.getSthpPredictionForGraph(
                fhirId = viewModel.fhirId.value,
                cutoff = viewModel.timeProvider.now(),
                sthpTimestamp = sthp.timestamp,
            )
        }

        // Reached when no short-term hypo is found or its status is anything other than 1.
        return viewModel.repository.predictionEventLogger.getPredictionForGraph(
            fhirId = viewModel.fhirId.value,
            cutoff = viewModel.timeProvider.now(),
        )
    }
}
