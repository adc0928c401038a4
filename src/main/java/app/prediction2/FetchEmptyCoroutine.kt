package app.prediction2

import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A repository's call while the device is offline: nothing is sent, [block] keeps the change locally, and the
 * answer is no connectivity.
 */
class FetchEmptyCoroutine<T>(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> NetworkResult<T> {

    override suspend fun invoke(scope: CoroutineScope): NetworkResult<T> {
        // block runs first, so the change is kept locally.
        block()
        // The answer is always no connectivity, even when the local change succeeded.
        return NetworkResult.FailureData(NetworkErrorType.NoConnectivityData())
    }
}
