/*
 * Suspend-style fetch of UserInfoData for a token and user id, wrapped in a NetworkResult.
 */
package app.network.api;

import app.auth.UserInfoData;
import app.network.result.NetworkResult;

import kotlin.coroutines.Continuation;

public interface DeviceApi {
    Object getUserInfo(String token, String userId, Continuation<? super NetworkResult<UserInfoData>> continuation);
}
