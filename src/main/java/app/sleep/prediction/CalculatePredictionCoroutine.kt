/*
 * Fetches a sleep prediction summary for one date and reports the outcome through one of two
 * callbacks. As a suspend function over CoroutineScope, an instance can be passed wherever such a
 * block is expected. It reads the patient id and token through the handler's use cases, calls the
 * summary API, then switches to the main context before invoking a callback.
 */
package app.sleep.prediction

import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.sleep3.SleepPredictionData
import app.time.SystemClock
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CalculatePredictionCoroutine(
    private val date: ZonedDateTime,
    private val handler: VelviVoPredictionHandler,
    private val onPredictionSuccess: (SleepPredictionData) -> Unit,
    private val onPredictionFailure: (NetworkErrorType) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val dateString = SystemClock.format(date)
        val patientId = handler.holders.fhirIdUseCase.repository.getFhirId()

        // The token is prefixed with the Bearer scheme to form the authorization value sent with
        // the request.
        val authToken = "Bearer ${handler.holders.getTokenUseCase.getToken()}"
        val result = handler.holders.sleepPredictionUseCase.api.fetchSummary(
            "YOUR_API_KEY",
            authToken,
            patientId,
            dateString
        )

        if (result is NetworkResult.SuccessData) {
            // Callbacks run on the context from coroutineContextProvider.main(), not on whichever
            // dispatcher performed the fetch.
            withContext(handler.providers.coroutineContextProvider.main()) {
                onPredictionSuccess.invoke(result.data)
            }
        }

        // A result that is neither SuccessData nor FailureData reaches neither callback.
        if (result is NetworkResult.FailureData) {
            withContext(handler.providers.coroutineContextProvider.main()) {
                onPredictionFailure.invoke(result.httpError)
            }
        }
    }

}
