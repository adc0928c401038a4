/*
 * Launches a coroutine that refreshes the session and builds a short-term hypo request for the
 * current patient with a cutoff of now. It sends the request through the client config on the
 * provider's dispatcher. Success data goes to handleShortTermHypoSuccess together with the
 * forceRefresh flag, and a failure passes its HTTP error to handleShortTermHypoError.
 */
package app.dashboard

import app.logging.AppLogger
import app.network.result.NetworkResult
import app.time.SystemClock
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shorttermhypo.request.ShortTermHypoRequestData

private fun CoroutineScope.triggerShortTermHypo(
    viewModel: DashboardViewModel,
    forceRefresh: Boolean
) {
    launch {
        // The session refresh and the request building run in the caller's context, and only the
        // network call and result handling move to the provider's dispatcher.
        viewModel.sessionManager.refresh()
        val localAuthorization = "Bearer ${viewModel.authorizationFlow.value}"
        val request = ShortTermHypoRequestData(
            apiKey = "YOUR_API_KEY",
            authorization = localAuthorization,
            patientId = viewModel.patientIdFlow.value,
            cutoff = SystemClock.formatTimestamp(SystemClock.now())
        )
        withContext(viewModel.dispatcherProvider.get()) {
            val response = viewModel.useCases.clientHolder.config.fetchGoals(
                request.apiKey,
                request.authorization,
                request.patientId,
                request.cutoff
            )
            when (response) {
                is NetworkResult.SuccessData -> {
                    val data = response.data
                    AppLogger.d("Success on short term hypo call")
                    viewModel.handleShortTermHypoSuccess(data = data, forceRefresh = forceRefresh)
                }

                is NetworkResult.FailureData -> {
                    val error = response.httpError
                    AppLogger.d("Error on short term hypo call")
                    viewModel.handleShortTermHypoError(error = error)
                }
            }
        }
    }
}

/** DashboardViewModel.triggerShortTermHypoPrediction's body: the short-term hypo risk is requested and handled. */
internal fun CoroutineScope.TriggerShortTermHypoContinuation(viewModel: DashboardViewModel, forceRefresh: Boolean) =
    triggerShortTermHypo(viewModel, forceRefresh)
