/*
 * Deletes the stored prediction for the patient id currently held in patientIdFlow, through the
 * delete-prediction use case.
 */
package app.dashboard

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel

class PredictionLoadingHandler(private val viewModel: DashboardViewModel) {

    suspend fun run() {
        viewModel.apply {
            useCases.deletePredictionUseCase.deletePrediction(
                patientIdFlow.value
            )
        }
    }
}
