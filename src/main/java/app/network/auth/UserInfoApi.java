package app.network.auth;

import app.coroutines.Continuation;
import app.retrofit.Result;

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
        String clientId, Continuation<? super Result<UserInfoResponseData>> continuation);

}
