package consent;

import com.lanvotor.glucolytics.core.network.data.consent.model.OptionalConsentsRdacData;

import il.Continuation;

import app.retrofit.z_2;

public interface OptionalConsentApi {
    Object getOptionalConsents(String accessToken, String country, String language, Continuation<? super z_2<OptionalConsentsRdacData>> continuation);
}
