package app.sync2

import app.services.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/** Runs the dashboard's sync of the user's data ([SyncJob]), one sync at a time. */
open class SyncManager(dispatchers: ServiceLocator) {

    /**
     * SupervisorJob keeps one failed sync from cancelling the scope for later ones.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(dispatchers.io() + SupervisorJob())

    @Volatile
    @JvmField
    var isSyncing: Boolean = false

    /** The running sync's progress in percent. */
    @Volatile
    @JvmField
    var progress: Double = 0.0

    /** The error code of the request that ended the last sync (-1: no connection or no answer). */
    @Volatile
    @JvmField
    var errorCode: Int = 0

    /** Where the running sync reports its progress (the dashboard's SyncViewModel). */
    @Volatile
    @JvmField
    var callback: SyncCallback? = null

    /** Stops a running sync (sign-out, clean-up). */
    fun cancel() {
        // cancelChildren stops running jobs but leaves the scope usable for the next sync.
        scope.coroutineContext.cancelChildren()
        // The flag is cleared at once; the job's finally clears it again.
        isSyncing = false
    }
}
