/*
 * Suspend-style fetch of the optional consents, taking an API key, authorization and language and
 * yielding a NetworkResult.
 */
package app.network.api;

import com.lanvotor.glucolytics.core.network.data.consent.model.OptionalConsentsRdacData;

import app.network.result.NetworkResult;

import kotlin.coroutines.Continuation;

public interface ConsentApi {
    Object fetchConsents(String apiKey, String authorization, String language, Continuation<? super NetworkResult<OptionalConsentsRdacData>> continuation);
}
