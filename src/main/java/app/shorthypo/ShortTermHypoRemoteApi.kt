/*
 * Declares the Retrofit GET for one patient's short-term hypo prediction at a cut-off time.
 */
package app.shorthypo

import com.lanvotor.glucolytics.core.network.data.shorttermhypo.model.ShortTermHypoResponseData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ShortTermHypoRemoteApi {

    /**
     * Returning Response gives HTTP error statuses back as values for the caller to check, not as
     * exceptions.
     */
    @GET("smartlife/api/v1/insights/prediction/patients/{patientId}/glucolytics/short-term-hypo")
    suspend fun getShortTermHypo(
        @Header("apiKey") apiKeyInHeader: String,
        @Header("Authorization") authorization: String,
        @Path("patientId") patientId: String,
        @Query("cutoff") cutoff: String,
    ): Response<ShortTermHypoResponseData>
}
