package app.network.api;

import app.model.profile.UserProfileData;
import app.network.result.NetworkResult;
import app.settings3.UserProfileEntity;

import kotlin.coroutines.Continuation;

public interface TrendApi {
    Object fetchTrend(String token, String userId, String sessionId, Continuation<? super NetworkResult<UserProfileData>> continuation);
    Object uploadTrend(String token, String userId, String sessionId, UserProfileEntity userProfileEntity, Continuation<? super NetworkResult<UserProfileData>> continuation);

    /** The user's profile from the backend (stored locally when complete). */
    Object getUserProfile(String identifier, String bearerToken, String lane, Continuation<? super NetworkResult<UserProfileData>> continuation);

    /** Uploads the user's profile (with the device's time zone offset) and stores it locally. */
    Object uploadProfile(String identifier, String bearerToken, String lane, UserProfileEntity profile, Continuation<? super NetworkResult<UserProfileData>> continuation);
}
