package app.user

import app.auth.TokenData
import app.network.result.ValueSupplier

/** The signed-in user's OAuth tokens as stored locally: access, refresh and id token, lifetime in seconds and expiry. */
data class TokenEntity(
    val accessToken: String,
    val expiresIn: Int,
    val refreshToken: String,
    val idToken: String,
    val exp: String
) : ValueSupplier<TokenData> {

    /** The tokens as the sign-in flow hands them on. */
    override fun getValue(): TokenData = TokenData(accessToken, expiresIn, refreshToken, idToken, exp)
}
