package ref

import app.user.UserInfoEntity

/** What the splash's user-info use case reads: the signed-in user's stored info, if any. */
interface RefC {
    /**
     * Null when no user info is stored.
     */
    fun getValue(): UserInfoEntity?
}
