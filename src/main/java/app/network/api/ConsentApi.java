package app.network.api;

import com.lanvotor.glucolytics.core.network.data.consent.model.OptionalConsentsRdacData;

import app.network.result.NetworkResult;

import kotlin.coroutines.Continuation;

public interface ConsentApi {
    Object fetchOptionalConsents(String token, String userId, String patientId, Continuation<? super NetworkResult<OptionalConsentsRdacData>> continuation);
}
