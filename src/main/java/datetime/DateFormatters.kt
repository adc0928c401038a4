package datetime

import java.time.format.DateTimeFormatter

/** The backend's timestamp format (ISO-8601 with offset), as the disconnect screen parses the last CGM request's time. */
object DateFormatters {
    @JvmField
    val DEFAULT_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
}
