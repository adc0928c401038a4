package entryvalue

/** The kinds of data a combined (logbook) response carries; the mapper reads it as blood-glucose data. */
enum class CombinedResponseEnum {
    /**
     * BGM is the only constant, so every response maps as blood glucose.
     */
    BGM,
}
