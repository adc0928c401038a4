package pattern

/** Whether a locally stored pattern or occurrence has been synced with the backend. */
enum class SyncStatus {
    SYNCED,
    /**
     * Local changes the backend has not received yet.
     */
    NOT_SYNCED
}
