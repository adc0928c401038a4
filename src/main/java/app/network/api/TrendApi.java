package app.network.api;

import app.model.profile.UserProfileData;
import app.network.result.NetworkResult;
import app.settings3.UserProfileEntity;

import kotlin.coroutines.Continuation;

public interface TrendApi {
    Object getUserProfile(String identifier, String bearerToken, String lane, Continuation<? super NetworkResult<UserProfileData>> continuation);
    Object uploadProfile(String identifier, String bearerToken, String lane, UserProfileEntity profile, Continuation<? super NetworkResult<UserProfileData>> continuation);
}
