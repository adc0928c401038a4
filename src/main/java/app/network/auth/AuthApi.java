package app.network.auth;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

import com.lanvotor.glucolytics.core.network.data.enrollment.login.model.TokenResponseData;

/**
 * Service REST API interface for authorization and authentication.
 */
public interface AuthApi {
    /**
     * Obtain API token.
     *
     * @return A result holding the TokenResponseData.
     */
    Object requestToken(
        String clientId,
        String clientSecret,
        String username,
        String password, Continuation<? super Response<TokenResponseData>> continuation);
}
