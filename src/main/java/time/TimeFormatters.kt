package time

import java.time.format.DateTimeFormatter

/** The clock time shown on the VelviVo details (the prediction's period). */
object TimeFormatters {
    /**
     * 24-hour clock with leading zeros: 7:05 pm shows as 19:05.
     */
    private val hoursMinutes: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    @JvmStatic
    fun get(): DateTimeFormatter = hoursMinutes
}
