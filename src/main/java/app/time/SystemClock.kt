/*
 * Reads the device clock and converts between ISO-8601 strings and ZonedDateTime. Every parsing
 * function goes through parse, so all of them accept the same format and throw
 * DateTimeParseException on input it cannot read.
 */
package app.time

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** The device clock, and the conversions between the backend's ISO-8601 timestamps and [ZonedDateTime]. */
object SystemClock : Clock {

    override fun now(): ZonedDateTime = ZonedDateTime.now()

    @JvmStatic
    fun format(dateTime: ZonedDateTime): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime)

    /**
     * ISO_INSTANT writes the time in UTC ending in Z and drops the local offset.
     */
    @JvmStatic
    fun formatTimestamp(dateTime: ZonedDateTime): String = DateTimeFormatter.ISO_INSTANT.format(dateTime.toInstant())

    @JvmStatic
    fun parse(timestamp: String): ZonedDateTime = ZonedDateTime.parse(timestamp)

    @JvmStatic
    fun parseDateTime(timestamp: String): ZonedDateTime = parse(timestamp)

    /**
     * Keeps the moment and moves the wall clock: 10:00+02:00 in UTC becomes 08:00Z.
     */
    @JvmStatic
    fun parseZonedDateTime(timestamp: String, zoneId: ZoneId): ZonedDateTime =
        parse(timestamp).withZoneSameInstant(zoneId)

    @JvmStatic
    @JvmOverloads
    fun toZonedDateTime(timestamp: String, zoneId: ZoneId = ZoneId.systemDefault()): ZonedDateTime =
        parseZonedDateTime(timestamp, zoneId)

    @JvmStatic
    fun toEpochMillis(timestamp: String): Long = parse(timestamp).toInstant().toEpochMilli()
}
