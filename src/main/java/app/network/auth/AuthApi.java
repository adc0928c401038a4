package app.network.auth;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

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
    @FormUrlEncoded
    @POST("ciamcm/api/v2/identities/oidc/token")
    Object requestToken(
        @Field("client_id")
        String clientId,
        @Field("token")
        String clientSecret,
        @Field("tokenType")
        String username,
        @Field("redirectUri")
        String password, Continuation<? super Response<TokenResponseData>> continuation);
}
