package pattern

/** The part of the day a pattern occurs in. */
enum class PeriodSchedule {
    FULL_DAY,
    MORNING,
    DAY,
    EVENING,
    NIGHT,
    UNKNOWN
}
