package app.network.auth;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

import com.lanvotor.glucolytics.core.network.data.enrollment.login.model.UserInfoResponseData;

/**
 * Service REST API interface for user information.
 */
public interface UserInfoApi {
    /**
     * Obtain UserInfoResponseData object
     *
     * @return A result holding the UserInfoResponseData.
     */
    @GET("ciamcm/api/v2/identities/oidc/userinfo")
    Object fetchUserInfo(
        @Header("apiKey")
        String token,
        @Header("Authorization")
        String clientId, Continuation<? super Response<UserInfoResponseData>> continuation);

}
