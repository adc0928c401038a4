package app.network.api;

import app.network.result.NetworkResult;
import app.network.result.NoContentResponseData;

import kotlin.coroutines.Continuation;

public interface ProfileApi {

    Object fetchProfile(String token, String userId, String profileId, Continuation<? super NetworkResult<NoContentResponseData>> continuation);

    Object updateSettings(String token, String userId, String profileId, SettingsRequest settings);

    Object submitReading(String token, String userId, String profileId, int value, String comment, String sessionId, Continuation<? super NetworkResult<NoContentResponseData>> continuation);
}
