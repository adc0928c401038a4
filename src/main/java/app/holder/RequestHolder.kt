package app.holder

import app.network.api.SessionApi
import app.network.result.NetworkResult
import app.sleep3.SleepPredictionData

/** Fetches a patient's sleep prediction from the backend. */
class RequestHolder(@JvmField val api: SessionApi) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(token: String, userId: String, patientId: String, parameter: String): NetworkResult<SleepPredictionData> =
        api.fetchSummary(token, userId, patientId, parameter) as NetworkResult<SleepPredictionData>
}
