package app.user

/** The signed-in user's account info as stored locally: account and FHIR ids, names, e-mail, country and Zentaria flag. */
data class UserInfoEntity(
    @JvmField val accountID: String,
    @JvmField val name: String,
    @JvmField val lastName: String,
    @JvmField val firstName: String,
    @JvmField val email: String,
    @JvmField val fhirID: String,
    @JvmField val countryCode: String,
    @JvmField val isZentaria: Boolean?
)
