package app.jobs

/** What one step of the back-online sync (the patterns, the notes) reports when it is done. */
interface SyncCallback {
    fun onSuccess()

    /**
     * No error is passed, so the caller learns only that the step failed.
     */
    fun onFailure()
}
