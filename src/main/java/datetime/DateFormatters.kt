package datetime

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The backend's timestamp format (ISO-8601 with offset), as the disconnect screen parses the last CGM request's time,
 * and the dashboard cards' display of a time (DashboardFragment): the clock time of an ISO date-time.
 */
object DateFormatters {
    /**
     * Parsing needs an offset such as +01:00 or Z, and text without one is rejected.
     */
    @JvmField
    val DEFAULT_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    /**
     * Malformed text throws DateTimeParseException here instead of giving an empty label.
     */
    fun formatForDisplay(timestamp: String): String =
        ZonedDateTime.parse(timestamp).format(app.time.DateFormatters.formatter)
}
