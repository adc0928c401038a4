/*
 * Retrofit declarations for reading and replacing a patient's profile at one shared path, with
 * patientId filled from userReference. Both calls send Authorization and apiKey headers, suspend
 * through the Continuation parameter, and return the raw Response, so callers must check the HTTP
 * status before using the body.
 */
package app.onboarding;

import com.lanvotor.glucolytics.core.network.data.onboarding.model.UserProfileResponse;

import app.settings3.UserProfileEntity;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserProfileApi {
    @GET("smartlife/api/v1/profiles/patients/{patientId}")
    Object fetchUserProfile(@Path("patientId") String userReference, @Header("Authorization") String authToken, @Header("apiKey") String languageCode, Continuation<? super Response<UserProfileResponse>> continuation);

    /**
     * The PUT sends userProfile as the request body, serialized by the client's configured
     * converter.
     */
    @PUT("smartlife/api/v1/profiles/patients/{patientId}")
    Object updateUserProfile(@Path("patientId") String userReference, @Header("Authorization") String authToken, @Header("apiKey") String languageCode, @Body UserProfileEntity userProfile, Continuation<? super Response<UserProfileResponse>> continuation);
}
