package app.auth

/** The signed-in user's account info as the user info endpoint gave it: account and FHIR patient id, names, e-mail, country, Zentaria flag. */
data class UserInfoData(
    @JvmField val accountId: String,
    @JvmField val name: String,
    @JvmField val lastName: String,
    @JvmField val firstName: String,
    @JvmField val email: String,
    @JvmField val fhirId: String,
    @JvmField val countryCode: String,
    @JvmField val isZentaria: Boolean?
)
