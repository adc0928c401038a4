package app.prediction2

import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.flow.ResultState
import app.flow.StateSource
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.services.ServiceLocator
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The repositories' base: a call goes out only while the device is online (otherwise the result is
 * a no-connectivity failure), on the I/O dispatcher. (PredictionBase.java holds R8's merged copy of
 * this class, with Koin's and the coroutines' internals inlined; it stays out of the build.)
 */
abstract class PredictionBase : KoinComponent {

    private val connectivity: StateSource by inject()

    private val dispatchers: ServiceLocator by inject()

    private val analyticsLogger: AnalyticsTracker by inject()

    suspend fun <T> predict(block: suspend () -> NetworkResult<T>): NetworkResult<T> =
        if (connectivity.getCurrent() is ResultState.LoadingState) {
            withContext(dispatchers.io()) {
                try {
                    block()
                } catch (e: com.google.gson.JsonParseException) {
                    reportDecodeFailure(e)
                    NetworkResult.FailureData(NetworkErrorType.UnknownData(
                        com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData(), e.message ?: "decode error"))
                }
            }
        } else {
            NetworkResult.FailureData(NetworkErrorType.NoConnectivityData(0))
        }

    fun reportDecodeFailure(e: Exception) {
        analyticsLogger.recordView(CountlyEventData("BodyFailedToDecode", mapOf("Error" to e.message.toString())))
    }
}
