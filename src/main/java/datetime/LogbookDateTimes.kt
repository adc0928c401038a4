package datetime

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** The date and time a logbook card shows (DiaryListAdapter): the device's medium date with the short time. */
object DateFormats {
    /**
     * Each call builds a new formatter, which takes the default locale of that moment. MEDIUM and
     * SHORT need no zone in the value.
     */
    @JvmStatic
    fun dateTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
}

/** A logbook entry's timestamp (an ISO instant or offset date-time, as the backend sends it) in the device's [ZoneId]. */
object TimestampParser {
    /**
     * A trailing Z parses as offset zero, so 12:00Z with a +02:00 zoneId gives 14:00, the same
     * instant.
     */
    @JvmStatic
    fun parse(timestamp: String, zoneId: ZoneId): ZonedDateTime = OffsetDateTime.parse(timestamp).atZoneSameInstant(zoneId)

    /** A timestamp that could not be formatted with [pattern] (the caller rethrows). */
    @JvmStatic
    fun reportFormatError(timestamp: String, pattern: String) = DateTimeParsing.reportFailure(timestamp, pattern)
}
