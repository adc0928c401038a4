package app.prediction2

import app.analytics.AnalyticsTracker
import app.analytics.CountlyEventData
import app.flow.ResultState
import app.flow.StateSource
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.network.result.ValueSupplier
import app.services.ServiceLocator
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData
import com.google.gson.JsonParseException
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The repositories' base for their network calls (rewritten: PredictionBase.java held R8-merged library
 * internals). [predict] runs a call only while the device is online ([predictionConfig], the connectivity
 * state), on [settingsSource]'s secondary dispatcher; a call that fails on the network gives the
 * no-connectivity error, a body that can't be read is reported ("BodyFailedToDecode").
 */
abstract class PredictionBase<T, R : ValueSupplier<T>> : zp.a_2 {

    @Suppress("UNCHECKED_CAST")
    val predictionConfig: Lazy<StateSource> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConfigLazy(this).invoke() as StateSource }

    val settingsSource: Lazy<ServiceLocator> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SettingsLazy(this).invoke() as ServiceLocator }

    val analyticsLogger: Lazy<AnalyticsTracker> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AnalyticsLazy(this).invoke() as AnalyticsTracker }

    // zp.a_2 is Koin's KoinComponent under its R8 name (a Java interface, so its default getKoin is spelt out)
    override fun getKoin(): org.koin.core.Koin = org.koin.mp.KoinPlatformTools.defaultContext().get()

    suspend fun predict(block: suspend () -> NetworkResult<T>): NetworkResult<T> {
        if (predictionConfig.value.getCurrent() !is ResultState.LoadingState) {
            return NetworkResult.FailureData(NetworkErrorType.NoConnectivityData(0))
        }
        return withContext(settingsSource.value.getSecondaryService()) {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                NetworkResult.FailureData(NetworkErrorType.NoConnectivityData(0))
            } catch (e: JsonParseException) {
                reportDecodeFailure(this@PredictionBase, e)
                NetworkResult.FailureData(NetworkErrorType.UnknownData(NetworkErrorData(), e.message.toString()))
            }
        }
    }

    companion object {
        @JvmStatic
        fun reportDecodeFailure(predictionBase: PredictionBase<*, *>, e: Exception) {
            predictionBase.analyticsLogger.value.recordView(
                CountlyEventData("BodyFailedToDecode", mapOf("Error" to e.message.toString())),
            )
        }
    }
}
