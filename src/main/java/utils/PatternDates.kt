package utils

import pattern.PatternData
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The day a pattern was detected: the end of its time span (a date or a timestamp). */
fun patternDate(pattern: PatternData): LocalDate = pattern.patternEnd.toLocalDate()

/** The key patterns are ordered by within a section: their category (low, high, in range, other). */
fun groupKey(pattern: PatternData): Int = pattern.patternCategory

/** [date] in [format] for the device's language. */
fun formatDate(date: LocalDate, format: String): String =
    DateTimeFormatter.ofPattern(format, Locale.getDefault()).format(date)

/**
 * A ten-character "yyyy-MM-dd" is parsed as a date. Anything longer must carry an offset, and its
 * date is taken in that offset, not the device's zone. Any other text throws
 * DateTimeParseException.
 */
private fun String.toLocalDate(): LocalDate =
    if (length > DATE_LENGTH) java.time.OffsetDateTime.parse(this).toLocalDate() else LocalDate.parse(this)

private const val DATE_LENGTH = 10
