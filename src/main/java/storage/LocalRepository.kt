package storage

/** The dashboard's configuration status as last stored (app.dashboard.DashboardStateChangedJob reads and saves it). */
interface LocalRepository {
    /**
     * Returns null when no status is known, as before the first save.
     */
    fun getStatus(): String?

    fun saveStatus(status: String)
}
