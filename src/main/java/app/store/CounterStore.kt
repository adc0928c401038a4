package app.store

import preferences.SharedPrefsWriter

/** Counts the tries to fetch the signed-in user's info (the user info error screens retry it) in the preferences. */
class CounterStore(private val preferences: SharedPrefsWriter) {

    fun getRetryCount(): Int = preferences.getInt(KEY_USER_INFO_RETRY_COUNT)

    /**
     * putInt2 takes the value before the key.
     */
    fun saveRetryCount(count: Int) = preferences.putInt2(count, KEY_USER_INFO_RETRY_COUNT)

    private companion object {
        const val KEY_USER_INFO_RETRY_COUNT = "user_info_retry_count"
    }
}
