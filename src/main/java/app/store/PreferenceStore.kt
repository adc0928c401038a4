package app.store

import app.user.UserInfoEntity
import com.google.gson.Gson
import preferences.SharedPrefsWriter

/** Keeps the signed-in user's info (names, e-mail, ids, country) as JSON in the encrypted preferences. */
class PreferenceStore(private val preferences: SharedPrefsWriter) {

    private val gson = Gson()

    fun save(userInfo: UserInfoEntity) = preferences.putString2(KEY_USER_INFO, gson.toJson(userInfo))

    /** Stores the user info of a user who signed in ([save]), as the user info handler names it. */
    fun insert(userInfo: UserInfoEntity) = save(userInfo)

    fun getUserInfo(): UserInfoEntity? = preferences.getString(KEY_USER_INFO)
        ?.takeIf { it.isNotEmpty() }
        ?.let { gson.fromJson(it, UserInfoEntity::class.java) }

    private companion object {
        const val KEY_USER_INFO = "user_info"
    }
}
