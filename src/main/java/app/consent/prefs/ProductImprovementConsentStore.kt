/*
 * Stores the consent as the text "true" or "false" under a single preference key.
 */
package app.consent.prefs

import preferences.SharedPrefsWriter

/** [ConsentStore] in the secure preferences. */
class ProductImprovementConsentStore(private val preferences: SharedPrefsWriter) : ConsentStore {

    /**
     * toBooleanStrictOrNull gives null for a missing key and for any text other than exactly
     * "true" or "false".
     */
    override fun read(): Boolean? = preferences.getString(KEY_CONSENT)?.toBooleanStrictOrNull()

    override fun write(consent: Boolean) = preferences.putString2(KEY_CONSENT, consent.toString())

    private companion object {
        const val KEY_CONSENT = "product_improvement_consent"
    }
}
