/*
 * Serves as the UserInfoDataSource by forwarding each user-info fetch to the injected UserInfoApi.
 * The token and token type pass through untouched, and whatever the API call returns, including a
 * suspension, is returned directly.
 */
package auth.token;

import app.network.auth.UserInfoApi;

import com.lanvotor.glucolytics.core.network.data.enrollment.login.model.UserInfoResponseData;

import kotlin.coroutines.Continuation;

import login.UserInfoDataSource;

import retrofit2.Response;

public final class UserInfoAdapter implements UserInfoDataSource {
    public final UserInfoApi remoteSource;

    public UserInfoAdapter(UserInfoApi userInfoApi) {
        this.remoteSource = userInfoApi;
    }

    @Override
    public final Object fetchUserInfo(String accessToken, String tokenType, Continuation<? super Response<UserInfoResponseData>> continuation) {
        return this.remoteSource.fetchUserInfo(accessToken, tokenType, continuation);
    }
}
