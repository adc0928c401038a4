package authdomain;

import com.lanvotor.glucolytics.core.network.data.enrollment.login.model.UserInfoResponseData;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/** The signed-in user's info (OIDC userinfo) as the network module provides it. */
public interface UserInfoRepository {
    /**
     * Suspending: the caller receives the whole Response, status code included, through
     * continuation.
     */
    Object fetchUserInfo(String accessToken, String tokenType, Continuation<? super Response<UserInfoResponseData>> continuation);
}
