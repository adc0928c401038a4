package dates

import app.time.SystemClock
import java.time.ZonedDateTime

/** Parses the ISO date-times of the backend's patterns. */
object DateParser {
    fun parse(timestamp: String): ZonedDateTime = SystemClock.parse(timestamp)
}
