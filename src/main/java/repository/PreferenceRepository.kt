package repository

import app.store.PreferenceStore
import app.user.UserInfoEntity
import source.ProfileDataSourceC

/** Reads the signed-in user's info that the [PreferenceStore] keeps (null before user info was fetched). */
class PreferenceRepository(private val store: PreferenceStore) : ProfileDataSourceC {

    /**
     * Reads the store on every call, so user info saved later shows up here.
     */
    override fun getValue(): UserInfoEntity? = store.getUserInfo()
}
