package app.analytics

/** Kinds of analytics events, each with the key it is recorded under. */
enum class AnalyticsEventType(@JvmField val key: String) {
    /**
     * The key is the value that gets recorded. Renaming the constant changes nothing, but changing
     * the key string changes the recorded data.
     */
    PREDICTION_TRUNCATED_HYPO_THRESHOLD("PredictionTruncatedHypoThreshold"),
}
