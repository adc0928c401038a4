package app.auth

/** The OAuth tokens that the token endpoint gave the sign-in ([app.user.TokenEntity] as the login screen receives it). */
data class TokenData(
    @JvmField val accessToken: String,
    @JvmField val expiresIn: Int,
    @JvmField val refreshToken: String,
    @JvmField val idToken: String,
    @JvmField val exp: String
)
