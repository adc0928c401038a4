/*
 * Declares one suspend Retrofit call that fetches a sleep prediction for a patient up to a cutoff.
 * It is authorized with an API key and a bearer-style header, and it returns the raw Response.
 */
package app.sleep2

import com.lanvotor.glucolytics.core.network.data.sleep.model.SleepPredictionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface SleepPredictionApi {
    @GET("smartlife/api/v1/insights/prediction/patients/{patientId}/glucolytics/sleep")
    suspend fun getSleepPrediction(
        @Header("apiKey") apiKeyInHeader: String,
        @Header("Authorization") authorization: String,
        @Path("patientId") patientId: String,
        @Query("cutoff") cutoff: String,
    ): Response<SleepPredictionResponse>
}
