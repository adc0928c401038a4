package config

import app.store.PreferenceStore
import app.user.UserInfoEntity

/** Reads the signed-in user's info kept in the local preference store. */
class ConfigSource(@JvmField val store: PreferenceStore) {

    /**
     * Only one user's info is stored. It is returned only if its fhirID matches; otherwise the
     * result is null.
     */
    fun getUserInfo(fhirId: String): UserInfoEntity? = store.getUserInfo()?.takeIf { it.fhirID == fhirId }

    fun findUserInfo(fhirId: String): UserInfoEntity? = getUserInfo(fhirId)

    /** The user info as the profile screen reads it. */
    fun getContent(fhirId: String): UserInfoEntity? = getUserInfo(fhirId)
    /** The patient's user info, as the report download names the patient on the report. */
    fun getPatientByFhirId(fhirId: String): UserInfoEntity? = getUserInfo(fhirId)
}
