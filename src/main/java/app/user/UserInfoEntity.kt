package app.user

import app.auth.UserInfoData
import app.network.result.ValueSupplier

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
) : ValueSupplier<UserInfoData> {

    /** The user info as the sign-in flow hands it on. */
    override fun getValue(): UserInfoData =
        UserInfoData(accountID, name, lastName, firstName, email, fhirID, countryCode, isZentaria)
}
