package app.time

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** [date] in [format] for the device's language. */
fun formatDate(date: LocalDate, format: String): String =
    DateTimeFormatter.ofPattern(format, Locale.getDefault()).format(date)
