/*
 * Declares coroutine-style calls to read consents as a string-keyed map and to write boolean
 * consent flags for a user and country; results arrive through the Continuation wrapped in a
 * Retrofit Response.
 */
package consent;

import com.lanvotor.glucolytics.core.network.data.consent.model.ConsentResponseData;
import com.lanvotor.glucolytics.core.network.data.consent.model.PutConsentsResponseData;

import kotlin.coroutines.Continuation;

import java.util.Map;

import retrofit2.Response;

public interface ConsentApi {
    Object getConsents(String accessToken, Continuation<? super Response<Map<String, ConsentResponseData>>> continuation);

    Object putConsents(String accessToken, String userId, String country, Map<String, Boolean> consents, Continuation<? super Response<PutConsentsResponseData>> continuation);
}
