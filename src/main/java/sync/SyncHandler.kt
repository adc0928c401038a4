package sync

/** The sync's handler that [PatternSyncCallback] and [NotesSyncCallback] report a failed step to. */
class SyncHandler(@JvmField val failureListener: FailureListener) {

    /**
     * It has a single method, so a Kotlin lambda can stand in for a listener.
     */
    fun interface FailureListener {
        fun onSyncFailed()
    }
}
