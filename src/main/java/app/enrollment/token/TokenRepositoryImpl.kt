/*
 * Exchanges an authorization code for tokens through AuthApi.requestToken, then passes the
 * response to resolveWithCache, whose block saves the token data into the SettingsStore and
 * reports an analytics event when either token string is empty. The whole exchange runs inside
 * predict, which produces the NetworkResult handed back to the caller.
 */
package app.enrollment.token

import app.analytics.AnalyticsEventType
import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.auth.TokenData
import app.dashboard.network.resolveWithCache
import app.network.auth.AuthApi
import app.network.auth.requestToken
import app.network.result.NetworkResult
import app.patterns.api2.PatternPeriodApi
import app.prediction2.PredictionBase
import app.prediction2.predict
import app.store.SettingsStore
import app.user.TokenEntity

/**
 * [PatternPeriodApi] impl.
 *
 * @property api [AuthApi]
 * @property tokenStore [SettingsStore]
 * @property errorReporter [AnalyticsTracker]
 */
class TokenRepositoryImpl(
    private val api: AuthApi,
    private val tokenStore: SettingsStore,
    private val errorReporter: AnalyticsTracker
) : PredictionBase<TokenData, TokenEntity>(), PatternPeriodApi {

    /**
     * Fetches [TokenEntity] from server
     */
    override suspend fun fetchToken(
        grantType: String,
        code: String,
        clientId: String,
        redirectUri : String
    ): NetworkResult<TokenData> {
        return predict {
            val response = api.requestToken(
                grantType = grantType,
                authorizationCode = code,
                clientId = clientId,
                redirectUri = redirectUri
            )
            // Saving happens before the empty check, so a payload with a blank access or refresh
            // token is still stored.
            resolveWithCache(response) {
                // store settings
                tokenStore.setSettings(it)
                // An empty token only triggers the report; nothing throws here, so the result
                // still reaches the caller.
                if (it.accessToken.isEmpty() || it.refreshToken.isEmpty()) {
                    val eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD
                    errorReporter.recordView(CountlyEventData("TokensCameNull", null))
                }
            }
        }
    }
}
