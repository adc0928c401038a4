package consent

/** A consent change the privacy settings send: the consent [key] given ([granted]) or withdrawn. */
data class Consent(val key: String, val granted: Boolean)
