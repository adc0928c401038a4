/*
 * Declares one coroutine-style call that fetches optional consents for an access token, country
 * and language, delivered as a Retrofit Response.
 */
package consent;

import com.lanvotor.glucolytics.core.network.data.consent.model.OptionalConsentsRdacData;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface OptionalConsentApi {
    Object getOptionalConsents(String accessToken, String country, String language, Continuation<? super Response<OptionalConsentsRdacData>> continuation);
}
