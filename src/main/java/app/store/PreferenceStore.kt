package app.store

import app.user.UserInfoEntity
import com.google.gson.Gson
import preferences.SharedPrefsWriter

/** Keeps the signed-in user's info (names, e-mail, ids, country) as JSON in the encrypted preferences. */
class PreferenceStore(private val preferences: SharedPrefsWriter) {

    private val gson = Gson()

    /**
     * Replaces any earlier user info, since there is one key.
     */
    fun save(userInfo: UserInfoEntity) = preferences.putString2(KEY_USER_INFO, gson.toJson(userInfo))

    /** Stores the user info of a user who signed in ([save]), as the user info handler names it. */
    fun insert(userInfo: UserInfoEntity) = save(userInfo)

    /**
     * An empty stored string counts as no user info and is not parsed.
     */
    fun getUserInfo(): UserInfoEntity? = preferences.getString(KEY_USER_INFO)
        ?.takeIf { it.isNotEmpty() }
        ?.let { gson.fromJson(it, UserInfoEntity::class.java) }

    /**
     * The splash's clean-up: deletes the user info left from an earlier account, the entry that is
     * not the signed-in user's [fhirId] ("" when nobody is signed in). The store keeps no dated
     * entries, so [currentDateTime] selects none. True once no such entry is left.
     */
    @Suppress("UNUSED_PARAMETER")
    fun deleteOldEntries(fhirId: String, currentDateTime: java.time.ZonedDateTime): Boolean {
        // Nothing stored counts as cleaned up.
        val stored = getUserInfo() ?: return true
        if (stored.fhirID != fhirId) preferences.remove2(KEY_USER_INFO)
        // Re-reads the store after removal. For example, stored "a" with "b" signed in is removed
        // and gives true.
        return getUserInfo()?.fhirID.let { it == null || it == fhirId }
    }

    private companion object {
        const val KEY_USER_INFO = "user_info"
    }
}
