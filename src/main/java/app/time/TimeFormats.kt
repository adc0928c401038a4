package app.time

import java.time.format.DateTimeFormatter

/** The clock time ("14:30") that the notifications and cards show. */
object TimeFormatters {
    /**
     * HH is the 24-hour clock, so 2:30 pm is written "14:30".
     */
    @JvmField
    val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /** The end of a pattern graph's hours (GraphSpec.buildGraphHours), which its labels parse again as [timeFormatter]. */
    @JvmField
    val alternateTimeFormatter: DateTimeFormatter = timeFormatter

    @JvmStatic
    fun getTimeFormatter(): DateTimeFormatter = timeFormatter
}

/** [TimeFormatters.timeFormatter], as the short-term hypo and VelviVo notifications name it. */
object DateFormatters {
    /**
     * This is the same instance as TimeFormatters.timeFormatter, so changing that pattern changes
     * this one too.
     */
    @JvmField
    val FORMATTER: DateTimeFormatter = TimeFormatters.timeFormatter

    @JvmStatic
    val formatter: DateTimeFormatter get() = FORMATTER
}

/** [TimeFormatters.timeFormatter], as the notifications' date-conversion report names it. */
object DateFormats {
    /**
     * This is the same instance as TimeFormatters.timeFormatter.
     */
    @JvmField
    val formatter: DateTimeFormatter = TimeFormatters.timeFormatter
}
