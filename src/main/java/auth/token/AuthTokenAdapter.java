/*
 * Serves as the TokenDataSource by handing each token request straight to the injected AuthApi. It
 * adds no logic of its own: the four string arguments and the continuation pass through unchanged,
 * and the Retrofit response, or the suspension marker, comes back as is.
 */
package auth.token;

import app.network.auth.AuthApi;

import com.lanvotor.glucolytics.core.network.data.enrollment.login.model.TokenRequestData;
import com.lanvotor.glucolytics.core.network.data.enrollment.login.model.TokenResponseData;

import kotlin.coroutines.Continuation;

import login.TokenDataSource;

import retrofit2.Response;

public final class AuthTokenAdapter implements TokenDataSource {
    public final AuthApi remoteSource;

    public AuthTokenAdapter(AuthApi authApi) {
        this.remoteSource = authApi;
    }

    @Override
    public final Object requestToken(String endpoint, String grantType, String code, String redirectUri, Continuation<? super Response<TokenResponseData>> continuation) {
        return this.remoteSource.requestToken(endpoint, grantType, code, redirectUri, continuation);
    }
}
