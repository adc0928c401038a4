package app.presentation

import app.flow.StateSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * What a [BaseScopedFragment] runs while resumed: hands every connectivity state to the fragment's
 * handleState ([ConnectivityStateCollector]).
 */
class ResumeStateCollector(
    private val fragment: BaseScopedFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A new collector is built on every run.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // invoke returns only when observe() returns.
        ConnectivityStateCollector(fragment).observe()
    }
}

/** The fragment's connectivity states, as [ConnectivityStateCollector] names them. */
val BaseScopedFragment.connectivityState: StateSource
    get() = stateSource

/** The connectivity states as they change. */
fun StateSource.watch() = observeState()
