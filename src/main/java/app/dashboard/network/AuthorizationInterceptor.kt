/*
 * Adds bearer-token handling to OkHttp calls. A request whose Authorization header starts with
 * "Bearer" is sent with a valid access token, and the token is refreshed through the auth API
 * first when it has expired. On a 403 the token is refreshed again and the request retried once.
 * Refresh attempts share instance state: a retry counter, a 403 counter and a refreshFailed flag.
 * Rejections, or too many failed attempts, set sessionState.neededToRefresh, which makes later
 * bearer requests skip refreshing. Any IOException becomes a synthetic response with code 0 rather
 * than an exception.
 */
package app.dashboard.network

import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.flow.EventBus
import app.flow.neededToRefresh
import app.flow.requireNewTokens
import app.flow.requireValidTokens
import app.logging.AppLogger
import app.network.AuthRequestInjector
import app.network.auth.AuthApi
import app.network.request.withAccessToken
import app.network.result.NetworkErrorType
import app.store.SettingsStore
import app.user.TokenEntity
import auth.token.TokenHandler
import com.lanvotor.glucolytics.core.network.data.enrollment.login.model.TokenResponseData
import config.BuildConfigProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.IOException

/**
 * Intercepts requests that carry a "Bearer" authorization header, refreshes the access token
 * when it has expired and retries once with a new token when the server answers 403.
 */
class AuthorizationInterceptor(
    private val tokenStore: SettingsStore,
    private val sessionState: EventBus,
    private val expirationChecker: TokenHandler,
    private val authStateGuard: BuildConfigProvider,
    private val eventLogger: AnalyticsTracker,
) : Interceptor, KoinComponent {
    /**
     * Set when a refresh is rejected or runs out of retries. It decides between requireNewTokens
     * and requireValidTokens after the request, and is cleared only on the 403 path before
     * returning.
     */
    private var refreshFailed: Boolean = false
    /**
     * Counts calls to the refresh endpoint made by getUpdatedRefreshToken. A call is allowed while
     * the count is at most 3 and increments it first, so up to four attempts run between resets:
     * 0→1 through 3→4, after which 4 > 3 stops further calls.
     */
    private var refreshRetryCount: Int = 0
    /**
     * Counts retries after a 403 within one call of refreshAndRetry. The loop allows a single
     * retry.
     */
    private var refreshRetryCount403: Int = 0
    override fun intercept(chain: Interceptor.Chain): Response {
        val request =
            chain.request()
        // The try covers the refresh as well. An IOException thrown by the first refresh request
        // inside refreshAndRetry also ends up in the catch below.
        return try {
            // only requests with a Bearer token go through the token refresh
            request.headers["Authorization"]?.let {
                if (!it.startsWith("Bearer")) {
                    chain.proceed(request)
                } else if (!sessionState.neededToRefresh) {
                    refreshAndRetry(chain)
                } else {
                    chain.proceed(request)
                }
            } ?: run {
                chain.proceed(request)
            }
        } catch (e: IOException) {
            AppLogger.warn(e, "check your internet connection!")

            // Every IOException is reported under the timeout event, whatever its cause, together
            // with the request path.
            eventLogger.recordView(
                CountlyEventData(
                    "RequestEndedInTimeout",
                    mapOf("API path" to request.url.encodedPath)
                )
            )

            // After a network failure, the session goes back to the valid-tokens state and the
            // flag is cleared, so the next bearer request goes through refreshing again.
            sessionState.requireValidTokens()
            sessionState.neededToRefresh = false
            // answer with a placeholder error response instead of propagating the exception
            Response.Builder()
                .request(request)
                .code(0)
                .protocol(Protocol.HTTP_2)
                .message("error trying to proceed the request")
                .body("network error".toResponseBody("text".toMediaTypeOrNull()))
                .build()
        }
    }

    private fun refreshAndRetry(chain: Interceptor.Chain): Response {
        // AuthApi is resolved through Koin on every call.
        val retryStrategies: AuthApi by inject()
        // Read once, before the lock, and reused by every refresh attempt in this call, the 403
        // retries included.
        val refreshToken = tokenStore.getTokens().refreshToken
        // Locking on the interceptor serialises refreshes across concurrent requests. Because
        // validity is checked inside the lock, a thread that waited finds the token stored by the
        // one before it and skips the refresh.
        val accessToken = synchronized(this) {
            val isTokenValid = expirationChecker.isAccessTokenValid(tokenStore.getToken())
            when (isTokenValid) {
                true -> { // token is still valid
                    tokenStore.getTokens().accessToken
                }
                false -> { // refresh the token with the stored refresh token
                    runBlocking {
                        // With an empty refresh token, no request is made, and the stored access
                        // token is returned as it is.
                        if (refreshToken.isEmpty()) {
                            return@runBlocking
                        }
                        val refreshTokenResult = retryStrategies.requestToken(
                            authStateGuard.clientId,
                            refreshToken,
                            "REFRESH",
                            authStateGuard.redirectUri
                        )
                        if (refreshTokenResult.isSuccessful) {
                            refreshTokenResult.body()?.let { newToken ->
                                AppLogger.debug("New token retrieved successfully")
                                tokenStore.saveTokens(
                                    TokenEntity(
                                        newToken.accessToken.orEmpty(),
                                        newToken.expiresIn,
                                        newToken.refreshToken.orEmpty(),
                                        newToken.idToken.orEmpty(),
                                        newToken.exp.orEmpty()
                                    )
                                )
                                // Null tokens have already been saved as empty strings above. This
                                // event is the only trace of that.
                                if (newToken.accessToken == null || newToken.refreshToken == null) {
                                    eventLogger.recordView(
                                        CountlyEventData(
                                            "TokensCameNull",
                                            null
                                        )
                                    )
                                }
                            } ?: run {
                                reportEmptyBody(getApiPath(refreshTokenResult))
                            }
                        }
                        // A failed refresh with no error body is neither parsed nor handled. The
                        // code falls through to return the stored token.
                        if (!refreshTokenResult.isSuccessful) {
                            refreshTokenResult.errorBody()?.let {
                                val error =
                                    parseNetworkError(refreshTokenResult, it)
                                // May mark the refresh as failed, or may start further attempts
                                // through getUpdatedRefreshToken, which save any new token to the
                                // store.
                                handleRefreshError(
                                    retryStrategies,
                                    refreshToken,
                                    error,
                                    refreshTokenResult
                                )
                                AppLogger.error("Error trying to refresh token: $error")
                            }
                        }
                    }
                    // Read back from the store, so the result is the new token after a success and
                    // the old one after a failure.
                    tokenStore.getTokens().accessToken
                }
            }
        }
        val request = chain.request()
        var response = chain.proceed(request.withAccessToken(accessToken))
        if (response.code == 403) {
            // refresh the token once more and retry the request
            val authApi = retryStrategies
            // Both counters are reset, so the 403 retry gets a fresh refresh budget.
            refreshRetryCount403 = 0
            resetRefreshTokenCounters()
            // Runs at most once, because the counter starts at 0 with a limit of 1. It does not
            // run at all if the first refresh already set refreshFailed.
            while (response.code == 403 && refreshRetryCount403 < 1 && !refreshFailed) {
                refreshRetryCount403 += 1
                AppLogger.debug("refresh token retryNum403 = $refreshRetryCount403")
                synchronized(this) {
                    // A token comes back only when the refresh succeeded with a body. Otherwise
                    // the value is null and the 403 response is kept.
                    val newAccessToken = if (refreshToken.isNotEmpty()) {
                        getUpdatedRefreshToken(authApi, refreshToken)
                    } else {
                        null
                    }
                    // The 403 response is closed before a retry replaces it, so its connection is
                    // released.
                    if (newAccessToken != null && !response.isSuccessful && !sessionState.neededToRefresh) {
                        response.close()
                    } else if (response.isSuccessful) {
                        sessionState.neededToRefresh = false
                    }
                    newAccessToken?.let {
                        response = chain.proceed(request.withAccessToken(it))
                    }
                }
            }
            // Because && binds tighter than ||, this reads as (still 403 after the one retry) or
            // refreshFailed. For example, a retry answered with 200 skips this block unless
            // refreshFailed is set.
            if (response.code == 403 && refreshRetryCount403 == 1 || refreshFailed) {
                AppLogger.debug("refresh token max\u00a7Retry403 $refreshRetryCount403 refreshTokenFailed = $refreshFailed")
                AppLogger.debug("refresh token emitInvalidTokenEvent")
                if (refreshRetryCount403 == 1) {
                    val apiPath = response.networkResponse?.request?.url?.encodedPath
                    eventLogger.recordView(
                        CountlyEventData(
                            "APIFailedAfterTokenRefresh",
                            mapOf("API path" to apiPath.toString())
                        )
                    )
                }
                AppLogger.debug("handleForbidden")
                // From here on, bearer requests bypass refreshing at the check in intercept, until
                // a network failure or other code clears the flag.
                sessionState.requireNewTokens()
                sessionState.neededToRefresh = true
            }
            refreshFailed = false
            return response
        }
        // On this path refreshFailed is not cleared, so it stays set for later calls until a 403
        // path resets it.
        if (refreshFailed) {
            sessionState.requireNewTokens()
        } else {
            sessionState.requireValidTokens()
        }
        return response
    }

    private fun handleRefreshError(
        retryStrategies: AuthApi,
        refreshToken: String,
        error: NetworkErrorType,
        refreshTokenResult: retrofit2.Response<TokenResponseData>
    ) {
        // These four types are treated as final rejections of the refresh token, and the log text
        // names them as 400, 401, 403 and 410. The counter is reset and the session is flagged.
        // Only 410 is also reported as a deleted account.
        when (error) {
            is NetworkErrorType.BadRequestData,
            is NetworkErrorType.UnauthorizedData,
            is NetworkErrorType.ForbiddenData,
            is NetworkErrorType.GoneData -> {
                AppLogger.debug("error code 400, 401, 403 or 410")
                resetRefreshTokenCounters()
                refreshFailed = true
                sessionState.neededToRefresh = true
                if (error is NetworkErrorType.GoneData) {
                    eventLogger.recordView(
                        CountlyEventData(
                            "UserAccountDeleted",
                            mapOf("API path" to getApiPath(refreshTokenResult))
                        )
                    )
                }
            }

            else -> {
                // Any other error retries through getUpdatedRefreshToken. On failure that method
                // calls back here, so the pair repeats until a success, a final error, or a count
                // above 3, which marks the refresh as failed.
                if (refreshRetryCount > 3) {
                    AppLogger.debug("other error")
                    resetRefreshTokenCounters()
                    refreshFailed = true
                    sessionState.neededToRefresh = true
                } else {
                    AppLogger.debug("error code different that 400, 401, 403 or 410")
                    // The return value is ignored. A successful retry is saved to the store by
                    // saveTokenResponse, and the caller reads it from there.
                    getUpdatedRefreshToken(retryStrategies, refreshToken)
                }
            }
        }
    }

    /**
     * Only getUpdatedRefreshToken calls this. Unlike the first refresh in refreshAndRetry, it also
     * resets the retry budget and marks the session valid before storing.
     */
    private fun saveTokenResponse(
        newToken: TokenResponseData
    ) {
        resetRefreshTokenCounters()
        sessionState.requireValidTokens()
        tokenStore.saveTokens(
            TokenEntity(
                newToken.accessToken.orEmpty(),
                newToken.expiresIn,
                newToken.refreshToken.orEmpty(),
                newToken.idToken.orEmpty(),
                newToken.exp.orEmpty()
            )
        )

        if (newToken.accessToken == null || newToken.refreshToken == null) {
            eventLogger.recordView(
                CountlyEventData("TokensCameNull", null)
            )
        }
    }

    /**
     * Handles a timeout or IOException during a refresh. Once the count exceeds 3, the session is
     * flagged for new tokens. Otherwise another attempt is made, which counts against the same
     * budget.
     */
    private fun handleRefreshTimeout(retryStrategies: AuthApi, refreshToken: String) {
        if (refreshRetryCount > 3) {
            AppLogger.debug("maxRetryForRefreshToken reached 3")
            refreshFailed = true
            sessionState.neededToRefresh = true
            sessionState.requireNewTokens()
            return
        }
        AppLogger.debug(" timeoutException $refreshRetryCount")
        getUpdatedRefreshToken(retryStrategies, refreshToken)
    }

    /**
     * Makes one blocking refresh attempt. It returns the new access token, as an empty string if
     * the server left it out, or null on any failure or when the budget is spent.
     */
    private fun getUpdatedRefreshToken(
        retryStrategies: AuthApi,
        refreshToken: String
    ): String? {
        var updatedAccessToken: String? = null
        runBlocking {
            try {
                // When the budget is exhausted, it returns null without sending a request.
                if (refreshRetryCount > 3) {
                    return@runBlocking
                }
                // The count is incremented before the request, so attempts that fail or throw use
                // up the budget too.
                refreshRetryCount += 1
                AppLogger.debug("refresh token retryNumForRefreshToken = $refreshRetryCount")
                val refreshTokenResult = retryStrategies.requestToken(
                    authStateGuard.clientId,
                    refreshToken,
                    "REFRESH",
                    authStateGuard.redirectUri
                )
                if (refreshTokenResult.isSuccessful) {
                    refreshTokenResult.body()?.let { newToken ->
                        updatedAccessToken = newToken.accessToken.orEmpty()
                        saveTokenResponse(newToken)
                    } ?: run {
                        reportEmptyBody(getApiPath(refreshTokenResult))
                    }
                }
                // Timeout errors go back through handleRefreshTimeout. Every other error is
                // reported with its code and passed to handleRefreshError.
                if (!refreshTokenResult.isSuccessful) {
                    refreshTokenResult.errorBody()?.let {
                        val error = parseNetworkError(refreshTokenResult, it)
                        if (error is NetworkErrorType.TimeoutData) {
                            AppLogger.error(error.exception, "refresh token timeoutException")
                            // retry until the retry limit is reached
                            handleRefreshTimeout(retryStrategies, refreshToken)
                        } else {
                            AppLogger.error("error trying to refresh token: $error")
                            eventLogger.recordView(
                                CountlyEventData(
                                    "TokenRefreshFailed",
                                    mapOf("Error code" to error.errorCode)
                                )
                            )
                            handleRefreshError(
                                retryStrategies, refreshToken, error,
                                refreshTokenResult
                            )
                        }
                    }
                }
            } catch (e: IOException) {
                // An IOException from the request is treated the same as a timeout error.
                AppLogger.warn(e, "refresh token timeoutException")
                // retry until the retry limit is reached
                handleRefreshTimeout(retryStrategies, refreshToken)
            }
        }
        // Set only by this attempt's own success. Tokens obtained by nested retries are not
        // returned here, though they are saved to the store.
        return updatedAccessToken
    }

    /** Utility to reset counter for refresh token retry attempts.  */
    private fun resetRefreshTokenCounters() {
        AppLogger.debug("resetRefreshTokenCounters")
        // Only the refresh counter is reset here. The 403 counter is reset separately when the 403
        // path begins.
        refreshRetryCount = 0
    }
}
