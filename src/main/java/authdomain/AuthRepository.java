package authdomain;

import com.lanvotor.glucolytics.core.network.data.enrollment.login.model.TokenResponseData;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/** The token exchange the network module provides (authorization code or refresh token against tokens). */
public interface AuthRepository {
    /**
     * A suspend function seen from Java: the Response, non-success status included, arrives
     * through continuation.
     */
    Object requestToken(String endpoint, String grantType, String code, String redirectUri, Continuation<? super Response<TokenResponseData>> continuation);
}
