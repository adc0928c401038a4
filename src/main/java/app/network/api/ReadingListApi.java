package app.network.api;

import cgm.CgmReading;

import app.network.result.NetworkResult;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

/**
 * fetchReadings takes a token and user id. The other two calls take an API key and then an
 * authorization.
 */
public interface ReadingListApi {
    /**
     * Suspends and returns the patient's CGM readings.
     */
    Object fetchReadings(String token, String userId, String patientId, Map<String, String> map, Continuation<? super NetworkResult<? extends List<CgmReading>>> continuation);

    /** The CGM values of a patient in a time window ({@code filter[from]}, {@code filter[to]}); kept on the device as they come. */
    Object getLatestCgmValue(String apiKey, String authorization, String patientId, Map<String, String> queryParams, Continuation<? super NetworkResult<? extends List<CgmReading>>> continuation);

    /** The same request, as the minute sync names it. */
    Object getCgmValues(String apiKey, String authorization, String patientId, Map<String, String> queryParams, Continuation<? super NetworkResult<? extends List<CgmReading>>> continuation);
}
