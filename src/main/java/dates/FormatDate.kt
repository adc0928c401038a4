package dates

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** This date in [pattern] (DateTimeFormatter's pattern letters), in the device's language. */
fun LocalDate.formatDate(pattern: String): String = format(DateTimeFormatter.ofPattern(pattern))
