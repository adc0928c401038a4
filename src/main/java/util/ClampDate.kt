package util

import java.time.LocalDate

/** [date], not before [limit]. */
fun clampDate(date: LocalDate, limit: LocalDate?): LocalDate = if (limit != null && date.isBefore(limit)) limit else date
