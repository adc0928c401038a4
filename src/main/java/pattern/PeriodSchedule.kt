package pattern

/** The part of the day a pattern occurs in. */
enum class PeriodSchedule {
    FULL_DAY,
    MORNING,
    DAY,
    EVENING,
    NIGHT,
    UNKNOWN;

    /** The period's name as the backend and the stored patterns name it. */
    @JvmField val value: String = name
}
