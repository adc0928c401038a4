package auth.token;

import com.lanvotor.glucolytics.core.network.data.enrollment.login.model.UserInfoResponseData;

import il.d_2;

import login.UserInfoDataSource;

import app.retrofit.z_2;

public final class UserInfoAdapter implements UserInfoDataSource {
    public final UserInfoApi remoteSource;

    public UserInfoAdapter(UserInfoApi userInfoApi) {
        this.remoteSource = userInfoApi;
    }

    @Override
    public final Object fetchUserInfo(String accessToken, String tokenType, d_2<? super z_2<UserInfoResponseData>> continuation) {
        return this.remoteSource.fetchUserInfo(accessToken, tokenType, continuation);
    }
}
