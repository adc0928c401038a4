package app.consent.prefs

/** The user's product-improvement (PIC) consent as last received; null before the first answer. */
interface ConsentStore {
    /**
     * Null means no answer stored yet, not a refusal; false is a stored refusal.
     */
    fun read(): Boolean?

    fun write(consent: Boolean)
}
