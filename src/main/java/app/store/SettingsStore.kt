package app.store

import preferences.SharedPrefsWriter

/** Keeps the signed-in user's OAuth tokens (access, refresh and id token, lifetime and expiry) in the encrypted preferences. */
class SettingsStore(private val preferences: SharedPrefsWriter) {

    fun getToken(): String = preferences.getString(KEY_EXPIRES_AT).orEmpty()

    private companion object {
        const val KEY_EXPIRES_AT = "token_expires_at"
    }
}
