package app.sync2

/** What the [SyncManager] reports after each step of a sync: success and the progress in percent, or the failure. */
interface SyncCallback {
    /** requestCode: the running step's message on success, the [SyncManager.errorCode] on failure. */
    fun onResult(success: Boolean, progress: Double, requestCode: Int)
}
