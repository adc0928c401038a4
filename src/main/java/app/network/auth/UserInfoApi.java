package app.network.auth;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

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
    Object fetchUserInfo(
        String token,
        String clientId, Continuation<? super Response<UserInfoResponseData>> continuation);

}
