/*
 * Declares Retrofit calls on one path that delete or set a patient's CGM device pairing. Both send
 * the API key and the authorization as headers and expect a no-content response.
 */
package app.cgm2

import app.network.result.NoContentResponseData
import com.lanvotor.glucolytics.core.network.data.cgm.model.PutCgmDevicesPairingRequestData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface SyvaDorApi {

    @DELETE("smartlife/api/v1/devices/associations/patients/{patientId}/cgm")
    suspend fun deleteCgmDevicesPairing(
        @Header("apiKey") apiKeyInHeader: String,
        @Header("Authorization") authorization: String,
        @Path("patientId") patientId: String
    ): Response<NoContentResponseData>

    /**
     * Retrofit serializes the request body with the converter that its instance was built with.
     */
    @PUT("smartlife/api/v1/devices/associations/patients/{patientId}/cgm")
    suspend fun putCgmDevicesPairing(
        @Header("apiKey") apiKeyInHeader: String,
        @Header("Authorization") authorization: String,
        @Path("patientId") patientId: String,
        @Body request: PutCgmDevicesPairingRequestData
    ): Response<NoContentResponseData>
}
