/*
 * Collects the fragment's connectivity state flow, logs any upstream error instead of rethrowing
 * it, and passes each emitted state to the fragment's handleState.
 */
package app.presentation

import app.logging.AppLogger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ConnectivityStateCollector(private val fragment: BaseScopedFragment) {

    suspend fun observe() = fragment.connectivityState.watch()
        .catch {
            AppLogger.instance.d(it.message ?: "Connectivity coroutine cancelled")
        }
        .collect { state ->
            with(fragment) {
                handleState(state)
            }
        }
}
