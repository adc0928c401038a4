/*
 * Retrofit GET for a patient's general prediction list. The API key and authorization go in
 * per-call headers, cutoff is a query parameter, and the raw Response exposes the status.
 */
package feature.prediction.data

import com.lanvotor.glucolytics.core.network.data.prediction.model.PredictionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface PredictionApi {

    @GET("smartlife/api/v1/insights/prediction/patients/{patientId}/glucolytics/general")
    suspend fun fetchGeneralPrediction(
        @Header("apiKey") apiKeyInHeader: String,
        @Header("Authorization") authorization: String,
        @Path("patientId") patientId: String,
        @Query("cutoff") cutoff: String
    ): Response<List<PredictionResponse>>

}
