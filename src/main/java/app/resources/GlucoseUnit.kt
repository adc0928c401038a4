package app.resources

/** The user's blood glucose unit (profile's bloodGlucoseUnit: 1 mg/dL, 2 mmol/L) and how it is shown. */
enum class GlucoseUnit(val displayName: String) {
    MG_PER_DL("mg/dL"),
    MILLI_MOL_PER_LITER("mmol/L"),
    /**
     * UNKNOWN shows an empty unit label.
     */
    UNKNOWN(""),
    ;

    companion object {
        @JvmStatic
        fun fromCode(code: Int?): GlucoseUnit = when (code) {
            1 -> MG_PER_DL
            2 -> MILLI_MOL_PER_LITER
            else -> UNKNOWN
        }
    }
}
