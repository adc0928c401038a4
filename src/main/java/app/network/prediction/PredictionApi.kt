package app.network.prediction

import com.lanvotor.glucolytics.core.network.data.prediction.model.PredictionResponse
import retrofit2.Response

/** The patient's general glucose prediction after the last CGM value ([cgmEndTime]). */
interface PredictionApi {
    /**
     * Returns the Retrofit Response, so a non-2xx status comes back to the caller instead of being
     * thrown.
     */
    suspend fun getGeneralPrediction(
        token: String,
        apiKey: String,
        patientId: String,
        cgmEndTime: String
    ): Response<List<PredictionResponse>>
}
