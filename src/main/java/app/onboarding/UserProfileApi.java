package app.onboarding;

import com.lanvotor.glucolytics.core.network.data.onboarding.model.UserProfileResponse;

import app.settings3.UserProfileEntity;

import il.d_2;

import app.retrofit.z_2;

public interface UserProfileApi {
    Object fetchUserProfile(String userReference, String authToken, String languageCode, d_2<? super z_2<UserProfileResponse>> continuation);

    Object updateUserProfile(String userReference, String authToken, String languageCode, UserProfileEntity userProfile, d_2<? super z_2<UserProfileResponse>> continuation);
}
