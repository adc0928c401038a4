/*
 * Declares a Retrofit GET that fetches the CGM integration status for one patient, sending apiKey
 * and Authorization as headers and patientId in the path.
 */
package app.network.integration;

import com.lanvotor.glucolytics.core.network.data.integration.model.IntegrationStatusResponseData;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface IntegrationStatusApi {
    /**
     * The Continuation parameter and Object return make this a Kotlin suspend function as seen
     * from Java.
     */
    @GET("smartlife/api/v1/devices/associations/patients/{patientId}/cgm/connected/integration")
    Object fetchIntegrationStatus(@Header("apiKey") String apiKey, @Header("Authorization") String authorization, @Path("patientId") String patientId, Continuation<? super Response<IntegrationStatusResponseData>> continuation);
}
