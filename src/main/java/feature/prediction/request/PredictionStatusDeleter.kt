package feature.prediction.request

import app.network.result.NetworkResult
import predictions.PredictionStore

/** Deletes the patient's stored prediction (when no new one can be had). */
class PredictionStatusDeleter(@JvmField val store: PredictionStore) {
    /**
     * Never a failure result; the value is whatever the store's delete returns.
     */
    fun deletePrediction(fhirId: String): NetworkResult<Boolean> = NetworkResult.SuccessData(store.deleteByFhirId(fhirId))
}
