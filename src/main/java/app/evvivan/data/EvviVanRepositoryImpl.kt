/*
 * Sends EvviVanData to the remote API with a bearer token taken from the settings, running the
 * call inside predict. If the call succeeds, the same data is serialized with Gson and written to
 * the cache through setDataDogToken. The network result is returned unchanged whether or not it
 * succeeded.
 */
package app.evvivan.data

import app.dashboard.network.resolveWithCacheAction
import app.monitoring.MonitoringApi
import app.network.result.NetworkResult
import app.network.result.NoContentResponseData
import app.prediction2.PredictionBase
import app.prediction2.predict
import app.network.result.ValueSupplier
import app.settings.DataDogStore
import app.store.SettingsStore
import com.google.gson.Gson
import com.lanvotor.glucolytics.core.network.data.evviVan.model.EvviVanData
import monitoring.EvviVanRepository
import app.logging.AppLogger

class EvviVanRepositoryImpl(
    private val api: EvviVanRepository,
    private val cache: DataDogStore,
    private val sessionProvider: SettingsStore
) : PredictionBase<NoContentResponseData, ValueSupplier<NoContentResponseData>>(), MonitoringApi {
    override suspend fun postEvviVan(apiKey: String, data: EvviVanData): NetworkResult<NoContentResponseData> {
        val response = predict {
            // The token is read from the settings on every call and prefixed with "Bearer ". The
            // apiKey is passed through as given.
            api.submitEvviVan(apiKey = apiKey, token = "Bearer ${ sessionProvider.getSettings().token }", body = data)
                .resolveWithCacheAction {}
        }


        // Only a SuccessData result writes to the cache. Any other result returns without touching
        // it.
        if (response is NetworkResult.SuccessData) {
            AppLogger.i("Successfully monitor user data")
            // Keep the submitted data as JSON once the server accepted it
            cache.setDataDogToken(Gson().toJson(data))
        }

        return response
    }
}
