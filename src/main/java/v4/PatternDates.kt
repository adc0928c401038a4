package v4

import java.time.LocalDate
import pattern.PatternData

/** The day the month calendar opens on: the last day of the pattern's span. */
fun PatternData.toLocalDate(): LocalDate? = runCatching { LocalDate.parse(patternEnd) }.getOrNull()

/** The days the pattern occurred, which the calendars mark. */
fun PatternData.markedDays(): java.util.ArrayList<LocalDate> = FragmentBindingUtils.arrayListOf(this)
