package app.time

import java.time.ZonedDateTime

/** The times of the CGM-value and prediction requests, as ISO offset date-times. */
object DateUtils {
    fun currentTime(): ZonedDateTime = SystemClock.now()

    /**
     * Throws DateTimeParseException for text that is not an ISO zoned date-time.
     */
    fun parse(timestamp: String): ZonedDateTime = SystemClock.parse(timestamp)

    fun format(dateTime: ZonedDateTime): String = SystemClock.format(dateTime)
}
