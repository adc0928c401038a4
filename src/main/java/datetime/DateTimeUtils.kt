package datetime

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId

/** The backend's timestamps (ISO 8601 with an offset) as the local date and time in a time zone. */
object DateTimeUtils {
    /**
     * The same instant is moved to zone and its offset dropped, so 12:00Z in a zone at +01:00
     * gives 13:00.
     */
    @JvmStatic
    fun parseDateTime(timestamp: String, zone: ZoneId): LocalDateTime =
        OffsetDateTime.parse(timestamp).atZoneSameInstant(zone).toLocalDateTime()
}
