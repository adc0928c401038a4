package sync

import preferences.SharedPrefsWriter

/** Whether the first sync of the user's CGM data (after pairing) was completed. */
class SyncStatusFlags(private val preferences: SharedPrefsWriter) {

    fun isSyncCompleted(): Boolean = preferences.getBoolean(KEY_SYNC_COMPLETED)

    /**
     * Gives the same answer as isSyncCompleted under a second name.
     */
    fun isCompleted(): Boolean = isSyncCompleted()

    /**
     * Passing false clears the flag again, so the first sync counts as not done.
     */
    fun setSyncCompleted(completed: Boolean) = preferences.putBoolean2(KEY_SYNC_COMPLETED, completed)

    /** The first sync is done, as the dashboard's sync saves it. */
    fun save() = setSyncCompleted(true)

    private companion object {
        const val KEY_SYNC_COMPLETED = "sync_completed"
    }
}
