package app.network.api;

import app.model.profile.UserProfileData;
import app.network.result.NetworkResult;
import app.settings3.UserProfileEntity;

import kotlin.coroutines.Continuation;

public interface TrendApi {
    Object fetchTrend(String token, String userId, String sessionId, Continuation<? super NetworkResult<UserProfileData>> continuation);
    Object uploadTrend(String token, String userId, String sessionId, UserProfileEntity userProfileEntity, Continuation<? super NetworkResult<UserProfileData>> continuation);
}
