package app.prediction2

import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import com.google.gson.JsonParseException
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * A repository's network call without a mapper ([block]), run online on the secondary dispatcher: as
 * [FetchDataCoroutine], a body that could not be decoded is reported ("BodyFailedToDecode") and a broken connection
 * is no connectivity.
 */
class FetchDataWithoutMapperCoroutine<T>(
    private val block: suspend () -> NetworkResult<T>,
    private val owner: PredictionBase<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> NetworkResult<T> {

    /**
     * Only these two exception types are turned into failures; any other is thrown on to the
     * caller.
     */
    override suspend fun invoke(scope: CoroutineScope): NetworkResult<T> = try {
        // Whatever block returns, success or failure, is handed back unchanged.
        block()
    } catch (e: JsonParseException) {
        PredictionBase.reportDecodeFailure(owner, e)
        // A null message becomes the text "null".
        NetworkResult.FailureData(NetworkErrorType.UnknownData(NetworkErrorData(), e.message.toString()))
    } catch (e: IOException) {
        NetworkResult.FailureData(NetworkErrorType.NoConnectivityData())
    }
}
