package app.prediction2

import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.network.result.ValueSupplier
import com.google.gson.JsonParseException
import com.lanvotor.glucolytics.core.network.data.common.model.NetworkErrorData
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The body of [PredictionBase.predict] on the secondary dispatcher: runs the repository's network
 * call ([block], a suspend function of no argument) and turns its failures into a [NetworkResult]:
 * a body that could not be decoded is reported ("BodyFailedToDecode"), a broken connection is no
 * connectivity.
 */
class FetchDataCoroutine(
    private val block: Function1<Continuation<Any?>, Any?>,
    private val owner: PredictionBase<Any, ValueSupplier<Any>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Only JsonParseException and IOException become failure results; any other exception reaches
     * the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        // The continuation goes straight to block, so a block that suspends returns the suspension
        // marker here and its result arrives when it resumes.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(continuation) }
    } catch (e: JsonParseException) {
        // The decode failure is reported before the failure result is built.
        PredictionBase.reportDecodeFailure(owner, e)
        // A null message becomes the text "null" through toString().
        NetworkResult.FailureData<Any>(NetworkErrorType.UnknownData(NetworkErrorData(), e.message.toString()))
    } catch (e: IOException) {
        NetworkResult.FailureData<Any>(NetworkErrorType.NoConnectivityData())
    }
}
