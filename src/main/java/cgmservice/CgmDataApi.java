package cgmservice;

import app.network.result.NoContentResponseData;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/** The patient's CGM pairing: unpair a device, pair one (model, id, metadata). */
public interface CgmDataApi {
    /**
     * Suspending; success carries no content, so only the status tells the result.
     */
    Object fetchSensorData(String apiKey, String authorization, String patientId, Continuation<? super Response<NoContentResponseData>> continuation);

    /**
     * model, id and metadata describe the device being paired.
     */
    Object fetchSensorDataByRange(String apiKey, String authorization, String patientId, int model, String id, String metadata, Continuation<? super Response<NoContentResponseData>> continuation);
}
