package pattern

/**
 * The part of the day a pattern occurs in, with [value], the name the backend gives it
 * (patternPeriodName), and [code], the name reported when a pattern can't be mapped.
 * The order is the one the title lookups switch on (day, morning, evening, night, full day).
 */
enum class PeriodSchedule(@JvmField val value: String) {
    DAY("day"),
    MORNING("morning"),
    EVENING("evening"),
    NIGHT("night"),
    FULL_DAY("full_day"),
    /**
     * Also what fromValue gives for null or for a name no other entry carries.
     */
    UNKNOWN("unknown");

    /**
     * Always the same string as value.
     */
    @JvmField
    val code: String = value

    companion object {
        /** The period the backend's patternPeriodName names; UNKNOWN for any other name. */
        @JvmStatic
        fun fromValue(value: String?): PeriodSchedule = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
