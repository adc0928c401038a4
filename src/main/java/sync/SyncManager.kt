package sync

import app.analytics.AnalyticsTracker
import app.jobs.JobTracker
import app.logging.AppLogger
import config.BuildConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The sync of the patterns and their notes that were changed on the device while it was offline:
 * BaseActivity runs it when the connectivity comes back.
 */
open class SyncManager(
    @JvmField val useCases: PatternsSyncUseCaseHolder,
    @JvmField val jobTracker: JobTracker,
    @JvmField val buildConfigProvider: BuildConfigProvider,
    @JvmField val analytics: AnalyticsTracker,
) : SyncRunner, SyncHandler.FailureListener {

    /**
     * SupervisorJob means one failed sync job does not cancel the others in this scope.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Volatile because IO threads write it while other threads read it.
     */
    @Volatile
    @JvmField
    var isSyncing: Boolean = false

    /** What the sync's steps report a failure to: this manager. */
    @JvmField
    val syncHandler = SyncHandler(this)

    /** A step failed: the sync ends, and what was not sent stays pending until the device is next back online. */
    override fun onSyncFailed() {
        AppLogger.d(msg = "Sync (online) stopped; the rest stays pending.")
        // Cleared so that the flag no longer reports a sync in progress.
        isSyncing = false
    }
}
