package app.integration

import com.lanvotor.glucolytics.core.network.data.integration.model.IntegrationStatusResponseData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Endpoint for checking the connected CGM integration status of a patient.
 */
interface IntegrationStatusApi {

    /**
     * Returns the connected CGM integration status for the given patient.
     */
    @GET("smartlife/api/v1/devices/associations/patients/{patientId}/cgm/connected/integration")
    suspend fun getIntegrationStatus(
        @Header("apiKey") apiKeyInHeader: String,
        @Header("Authorization") authorization: String,
        @Path("patientId") patientId: String,
    ): Response<IntegrationStatusResponseData>
}
