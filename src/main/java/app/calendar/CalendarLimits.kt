package app.calendar

import java.time.LocalDate

/** [CalendarLimit] with the parameter names that Kotlin callers use. */
fun CalendarLimit(minDate: LocalDate, maxDate: LocalDate, marker: Unit = Unit): CalendarLimit = CalendarLimit(minDate, maxDate)
