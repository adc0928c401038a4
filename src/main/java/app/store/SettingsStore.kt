/*
 * Reads and writes the five values of a TokenEntity under separate preference keys; getSettings
 * and setSettings do the same work under other names.
 */
package app.store

import app.user.TokenEntity
import preferences.SharedPrefsWriter

/** Keeps the signed-in user's OAuth tokens (access, refresh and id token, lifetime and expiry) in the encrypted preferences. */
class SettingsStore(private val preferences: SharedPrefsWriter) {

    /**
     * Absent strings read as "", so a signed-out store gives a TokenEntity of empty strings, not
     * null.
     */
    fun getTokens(): TokenEntity = TokenEntity(
        preferences.getString(KEY_ACCESS_TOKEN).orEmpty(),
        preferences.getInt(KEY_EXPIRES_IN),
        preferences.getString(KEY_REFRESH_TOKEN).orEmpty(),
        preferences.getString(KEY_ID_TOKEN).orEmpty(),
        getToken()
    )

    fun saveTokens(tokens: TokenEntity) {
        preferences.putString2(KEY_ACCESS_TOKEN, tokens.accessToken)
        // putInt2 takes the value before the key, the reverse of putString2.
        preferences.putInt2(tokens.expiresIn, KEY_EXPIRES_IN)
        preferences.putString2(KEY_REFRESH_TOKEN, tokens.refreshToken)
        preferences.putString2(KEY_ID_TOKEN, tokens.idToken)
        preferences.putString2(KEY_EXPIRES_AT, tokens.exp)
    }

    fun getSettings(): TokenEntity = getTokens()

    fun setSettings(tokens: TokenEntity) = saveTokens(tokens)

    /**
     * Returns the value saved from tokens.exp under the expiry key, or "" when none is stored.
     */
    fun getToken(): String = preferences.getString(KEY_EXPIRES_AT).orEmpty()

    private companion object {
        const val KEY_ACCESS_TOKEN = "token_access"
        const val KEY_EXPIRES_IN = "token_expires_in"
        const val KEY_REFRESH_TOKEN = "token_refresh"
        const val KEY_ID_TOKEN = "token_id"
        const val KEY_EXPIRES_AT = "token_expires_at"
    }
}
