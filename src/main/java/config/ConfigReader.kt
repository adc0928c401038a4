package config

import app.settings3.UserProfileEntity
import app.storage3.RecordDao

/** Reads the locally stored user profile of a patient from the profile store. */
class ConfigReader(@JvmField val dao: RecordDao) {

    /**
     * Null when no profile is stored for fhirId. Every other reader here delegates to this one, so
     * a lookup change belongs here.
     */
    fun getUserProfile(fhirId: String): UserProfileEntity? = dao.loadRecord(fhirId)

    fun findProfile(fhirId: String): UserProfileEntity? = getUserProfile(fhirId)

    /** The profile as the profile screen and the diabetes-type editor read it. */
    fun getContent(fhirId: String): UserProfileEntity? = getUserProfile(fhirId)

    fun read(fhirId: String): UserProfileEntity? = getUserProfile(fhirId)

    /** The profile, as the notification settings' profile loading (UserProfileLoader) calls it. */
    operator fun invoke(fhirId: String): UserProfileEntity? = getUserProfile(fhirId)
}
