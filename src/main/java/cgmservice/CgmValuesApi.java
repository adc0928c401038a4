package cgmservice;

import com.lanvotor.glucolytics.core.network.data.cgm.model.CgmValuesResponseData;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/** The patient's CGM values of a time window ({@code filter[from]}, {@code filter[to]}). */
public interface CgmValuesApi {
    /**
     * queryParams holds the window's bounds under filter[from] and filter[to]; the list may be
     * empty.
     */
    Object fetchCgmValues(String apiKey, String authorization, String patientId, Map<String, String> queryParams, Continuation<? super Response<List<CgmValuesResponseData>>> continuation);
}
