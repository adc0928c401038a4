package dates

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Locale

/** The first day of the week where [locale] is used (Monday or Sunday). */
fun firstDayOfWeek(locale: Locale): DayOfWeek = WeekFields.of(locale).firstDayOfWeek

/** The date written with [pattern] in the device's language. */
fun LocalDate.formatDate(pattern: String): String = format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()))

/** The first day of this date's week where [locale] is used. */
fun LocalDate.startOfWeek(locale: Locale): LocalDate = with(TemporalAdjusters.previousOrSame(firstDayOfWeek(locale)))
