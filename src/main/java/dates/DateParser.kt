package dates

import java.time.OffsetDateTime
import java.time.ZonedDateTime

/** Reads the backend's timestamps (ISO-8601 with an offset). */
object DateParser {
    /**
     * A timestamp without an offset throws DateTimeParseException. The result's zone is that fixed
     * offset, not a region.
     */
    fun parse(timestamp: String): ZonedDateTime = OffsetDateTime.parse(timestamp).toZonedDateTime()
}
