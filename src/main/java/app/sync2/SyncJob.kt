package app.sync2

import app.logging.AppLogger
import app.network.result.NetworkResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * One sync of the [SyncManager]: runs [steps] (each a request with the message shown while it runs) in order,
 * reports each step's progress to the manager's callback and stops at the first failed request, whose error
 * code it keeps in [SyncManager.errorCode].
 */
class SyncJob(
    private val syncManager: SyncManager,
    private val steps: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = syncManager
        // The check and the set share the manager's lock so two jobs cannot both start. A job that
        // finds a sync running returns without any callback.
        synchronized(manager) {
            if (manager.isSyncing) return
            manager.isSyncing = true
        }
        try {
            manager.progress = 0.0
            for ((index, entry) in steps.withIndex()) {
                // Each entry must be a Pair of a suspend lambda and an Int string resource.
                // Anything else throws ClassCastException.
                val (step, messageRes) = entry as Pair<*, *>
                // Reported before the step runs, with the progress of the steps already finished.
                manager.callback?.onResult(true, manager.progress, messageRes as Int)
                val result = try {
                    @Suppress("UNCHECKED_CAST")
                    (step as suspend () -> Any?).invoke()
                } catch (cause: Exception) {
                    // Cancellation is rethrown so that cancel() really stops the job instead of
                    // being reported as a failed step.
                    if (cause is CancellationException) throw cause
                    AppLogger.e(cause, "Sync step failed")
                    null
                }
                // Anything but Success ends the sync, including the null from a thrown exception.
                // The code is -1 when there is no Error to read it from.
                if (result !is NetworkResult.Success<*>) {
                    manager.errorCode = (result as? NetworkResult.Error<*>)?.error?.errorCode ?: -1
                    manager.callback?.onResult(false, manager.progress, manager.errorCode)
                    return
                }
                // For example, with 4 steps the progress after the second step is 2 * 100.0 / 4 =
                // 50.0.
                manager.progress = (index + 1) * 100.0 / steps.size
            }
            manager.callback?.onResult(true, 100.0, 0)
        } finally {
            // Runs on every exit, including the early return and cancellation, so the next sync
            // can start.
            manager.isSyncing = false
        }
    }
}
