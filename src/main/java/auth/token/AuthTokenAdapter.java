package auth.token;

import com.lanvotor.glucolytics.core.network.data.enrollment.login.model.TokenRequestData;
import com.lanvotor.glucolytics.core.network.data.enrollment.login.model.TokenResponseData;

import il.d_2;

import login.TokenDataSource;

import app.retrofit.z_2;

public final class AuthTokenAdapter implements TokenDataSource {
    public final AuthApi remoteSource;

    public AuthTokenAdapter(AuthApi authApi) {
        this.remoteSource = authApi;
    }

    @Override
    public final Object requestToken(String endpoint, String grantType, String code, String redirectUri, d_2<? super z_2<TokenResponseData>> continuation) {
        return this.remoteSource.requestToken(endpoint, new TokenRequestData(grantType, code, redirectUri), continuation);
    }
}
