/*
 * Asks the recent-sync checker whether the kept CGM cache is stale, logs the answer and publishes
 * it through Resource.update, which observers of isStale see.
 */
package resource

import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** BaseActivity.onResume: checks again whether the kept CGM values are stale. */
class ResourceChangedContinuation(
    private val resource: Resource,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isStale = resource.coordinator.recentSyncChecker.isCacheStale()
        AppLogger.d("Kept CGM values stale: $isStale")
        resource.update(isStale)
    }
}
