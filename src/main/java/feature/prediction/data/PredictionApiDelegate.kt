/*
 * Adapts a PredictionApi to the app's prediction interface by forwarding its one call.
 */
package feature.prediction.data

import com.lanvotor.glucolytics.core.network.data.prediction.model.PredictionResponse
import retrofit2.Response

class PredictionApiDelegate(private val delegate: PredictionApi) : app.network.prediction.PredictionApi {

    /**
     * The delegate takes the API key before the token, so the two are passed on swapped.
     */
    override suspend fun getGeneralPrediction(
        token: String,
        apiKey: String,
        patientId: String,
        cgmEndTime: String
    ): Response<List<PredictionResponse>> = delegate.fetchGeneralPrediction(apiKey, token, patientId, cgmEndTime)
}
