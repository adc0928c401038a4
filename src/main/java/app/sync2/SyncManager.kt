package app.sync2

import app.services.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/** Runs the dashboard's first sync of the user's data, one sync at a time. */
open class SyncManager(dispatchers: ServiceLocator) {

    @JvmField
    val scope: CoroutineScope = CoroutineScope(dispatchers.io() + SupervisorJob())

    @Volatile
    @JvmField
    var isSyncing: Boolean = false

    /** Stops a running sync (sign-out, clean-up). */
    fun cancel() {
        scope.coroutineContext.cancelChildren()
        isSyncing = false
    }
}
