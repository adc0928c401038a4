/*
 * Stores the dashboard status as one string under a single key; saveStatus overwrites it.
 */
package storage

import preferences.SharedPrefsWriter

/** [LocalRepository] on the app's preferences (gluco_prefs). */
class DashboardStatusPreferences(private val preferences: SharedPrefsWriter) : LocalRepository {
    /**
     * An empty stored string reads back as null, like no status.
     */
    override fun getStatus(): String? = preferences.getString(KEY)?.ifEmpty { null }

    override fun saveStatus(status: String) {
        preferences.putString2(KEY, status)
    }

    private companion object {
        const val KEY = "dashboard_configuration_status_key"
    }
}
