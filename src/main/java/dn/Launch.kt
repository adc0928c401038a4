package dn

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchCoroutine

// kotlinx.coroutines.launch for a block written as a Java SuspendLambda (a Function2 of scope and continuation).
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(context: CoroutineContext = EmptyCoroutineContext, block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
    launchCoroutine(context, block = block as suspend CoroutineScope.() -> Unit)
