package app.store

import preferences.SharedPrefsWriter

/** Keeps the signed-in user's FHIR id, account id and Zentaria flag in the preferences. */
class UserPrefs(private val preferences: SharedPrefsWriter) {

    /**
     * Holds the FHIR id under KEY_FHIR_ID, and reads as an empty string when none is stored.
     */
    var name: String
        get() = preferences.getString(KEY_FHIR_ID).orEmpty()
        set(value) = preferences.putString2(KEY_FHIR_ID, value)

    var id: String
        get() = preferences.getString(KEY_ACCOUNT_ID).orEmpty()
        set(value) = preferences.putString2(KEY_ACCOUNT_ID, value)

    /**
     * The boolean kept under KEY_ZENTARIA.
     */
    var isEnabled: Boolean
        get() = preferences.getBoolean(KEY_ZENTARIA)
        set(value) = preferences.putBoolean2(KEY_ZENTARIA, value)

    /** [isEnabled], as the user info handler names it. */
    var enabled: Boolean
        /**
         * The JVM names are needed because this setter would otherwise compile to setEnabled, the
         * same signature as isEnabled's setter.
         */
        @JvmName("getEnabledFlag") get() = isEnabled
        @JvmName("setEnabledFlag") set(value) {
            isEnabled = value
        }

    fun getFhirId(): String = name

    fun getPatientId(): String = name

    /** The FHIR id, under which the patient's paired CGMs are kept (BraneViaViewModel) and the notifications read the profile. */
    fun getUserId(): String = name

    /** The FHIR id, as a pattern's day names the user its note is saved for (PatternDayViewModel.userName). */
    fun getUserName(): String? = fhirId()

    /** The FHIR id, null when none is stored. */
    fun fhirId(): String? = name.ifEmpty { null }

    /**
     * Renaming a key leaves values stored under the old one unread.
     */
    private companion object {
        const val KEY_FHIR_ID = "user_fhir_id"
        const val KEY_ACCOUNT_ID = "user_account_id"
        const val KEY_ZENTARIA = "user_is_zentaria"
    }

    /** The FHIR id, null when none is stored, as the notifications' data sources name it (the user whose data they keep). */
    fun getToken(): String? = fhirId()
}
