package app.network.api;

import app.auth.UserInfoData;
import app.network.result.NetworkResult;

import kotlin.coroutines.Continuation;

public interface DeviceApi {
    Object fetchDevice(String token, String userId, Continuation<? super NetworkResult<UserInfoData>> continuation);
}
