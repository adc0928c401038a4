/*
 * Runs as the body of a coroutine job. invoke ignores its scope and calls observe, which collects
 * the activity's connectivity-state flow into an OnlineSyncCollector. An error from the flow is
 * logged at debug level and ends the collection.
 */
package app.activity

import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

internal class ConnectivityStateObserver(private val activity: BaseActivity) : suspend (CoroutineScope) -> Unit {

    /** As BaseActivity starts it: the observer is the job's body. */
    constructor(activity: BaseActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        activity.featureFlags
            .connectivityState()
            .catch { cause ->
                AppLogger.d(msg = cause.message ?: "Coroutine for connectivity cancelled")
            }.collect(OnlineSyncCollector(activity))
    }
}
