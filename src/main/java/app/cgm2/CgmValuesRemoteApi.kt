/*
 * Declares the Retrofit GET for a patient's CGM values. The key and token go in headers, the
 * patient id fills the path, and each map entry becomes a query parameter.
 */
package app.cgm2

import com.lanvotor.glucolytics.core.network.data.cgm.model.CgmValuesResponseData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CgmValuesRemoteApi {

    @GET("smartlife/api/v1/clinical-data/cgm-values/patients/{patientId}")
    suspend fun getCgmValues(
        @Header("apiKey") apiKeyInHeader: String,
        @Header("Authorization") authorization: String,
        @Path("patientId") patientId: String,
        @QueryMap queryParams: Map<String, String>
    ): Response<List<CgmValuesResponseData>>
}
