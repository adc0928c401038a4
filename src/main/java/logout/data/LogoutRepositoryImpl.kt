/*
 * Sends a logout call through the remote source with an API key and an authorization value, and
 * returns the server's no-content answer as a NetworkResult built by PredictionBase's predict
 * block.
 */
package logout.data

import app.analytics.AnalyticsTracker
import app.dashboard.network.withCacheAction
import app.network.result.NetworkResult
import app.network.result.NoContentResponseData
import app.network.result.ValueSupplier
import app.prediction2.predict
import app.prediction2.PredictionBase
import app.remote2.RemotePatternSource
import app.repository.PeriodFetcher

/** Ends the session on the server (the CIAM logout, answered with no content). */
class LogoutRepositoryImpl(
    private val remote: RemotePatternSource,
    private val analytics: AnalyticsTracker,
) : PredictionBase<NoContentResponseData, ValueSupplier<NoContentResponseData>>(), PeriodFetcher {

    override suspend fun fetchPattern(apiKey: String, authorization: String): NetworkResult<NoContentResponseData> = predict {
        // An empty action goes to withCacheAction, so no extra step is attached to this response.
        remote.fetchPatternSummary(apiKey, authorization).withCacheAction { }
    }
}
