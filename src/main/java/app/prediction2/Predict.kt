package app.prediction2

import app.functions.l_2
import app.network.result.NetworkResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * [PredictionBase.predict] as its Kotlin repositories call it: `predict { ... }` runs the network
 * call when the device is online, else gives no connectivity.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> PredictionBase<*, *>.predict(block: suspend () -> NetworkResult<T>): NetworkResult<T> {
    // The cast holds because a suspend lambda of no argument takes only its continuation at
    // runtime.
    val call = block as Function1<Continuation<Any?>, Any?>
    // Whether predict answers at once or later, the cast is applied to the final value.
    return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        predict(continuation, l_2<Continuation<Any?>, Any?> { call.invoke(it) })
    } as NetworkResult<T>
}
