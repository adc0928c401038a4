package app.user

/** The signed-in user's OAuth tokens as stored locally: access, refresh and id token, lifetime in seconds and expiry. */
data class TokenEntity(
    val accessToken: String,
    val expiresIn: Int,
    val refreshToken: String,
    val idToken: String,
    val exp: String
)
