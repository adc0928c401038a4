package app.prediction2

import app.functions.l_2
import app.network.result.NetworkResult
import app.network.result.ValueSupplier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * [PredictionBase.predict] as its Kotlin subclasses call it, `predict { ... }` with a suspending block
 * (the Java member takes the continuation first, so Kotlin can't call it as a suspend function).
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T, R : ValueSupplier<T>> PredictionBase<T, R>.predict(
    block: suspend () -> NetworkResult<T>,
): NetworkResult<T> = suspendCoroutineUninterceptedOrReturn { continuation ->
    val request = block as (Continuation<NetworkResult<T>>) -> Any?
    predict(continuation, object : l_2<Continuation<NetworkResult<T>>, Any?> {
        override fun i(p1: Continuation<NetworkResult<T>>): Any? = request(p1)
    })
}
