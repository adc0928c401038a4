package app.onboarding;

import com.lanvotor.glucolytics.core.network.data.onboarding.model.UserProfileResponse;

import app.settings3.UserProfileEntity;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface UserProfileApi {
    Object fetchUserProfile(String userReference, String authToken, String languageCode, Continuation<? super Response<UserProfileResponse>> continuation);

    Object updateUserProfile(String userReference, String authToken, String languageCode, UserProfileEntity userProfile, Continuation<? super Response<UserProfileResponse>> continuation);
}
