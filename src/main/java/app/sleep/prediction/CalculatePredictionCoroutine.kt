package app.sleep.prediction

import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.sleep3.SleepPredictionData
import app.time.DateFormatter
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
        val dateString = DateFormatter.formatDate(date)
        val patientId = handler.patientId.getValue()

        handler.predictionBase.settingsSource.resetUsageCount()
        val authToken = "Bearer ${handler.token.getValue()}"
        val result = handler.holders.requestHolder.request.fetchSleepPrediction(
            "YOUR_API_KEY",
            authToken,
            patientId,
            dateString
        )

        if (result is NetworkResult.SuccessData) {
            withContext(handler.predictionBase.dispatcherProvider.io()) {
                onPredictionSuccess.invoke(result.data)
            }
        }

        if (result is NetworkResult.FailureData) {
            withContext(handler.predictionBase.dispatcherProvider.io()) {
                onPredictionFailure.invoke(result.httpError)
            }
        }
    }

}
