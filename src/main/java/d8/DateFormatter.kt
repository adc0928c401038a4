package d8

import app.time.SystemClock
import java.time.ZonedDateTime

/** The profile's notification times as the server stores them (ISO date-time with offset). */
object DateFormatter {
    /**
     * Adds nothing to SystemClock.format; the stored format is changed there.
     */
    @JvmStatic
    fun toIsoString(dateTime: ZonedDateTime): String = SystemClock.format(dateTime)
}
