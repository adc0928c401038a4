package app.range

/** Where a glucose value lies against the user's target ranges (NONE: no value to judge). */
enum class Range {
    IN_RANGE,
    LOW,
    VERY_LOW,
    HIGH,
    VERY_HIGH,
    /**
     * NONE means there is no value, not that a value lies outside every range.
     */
    NONE,
}
