package zenlavex

import pattern.PatternData
import java.time.LocalDate

/** Whether [pattern] occurred on [selectedDate], the day shown in the pattern's details (patternSelectedCoroutine). */
fun isInSelectedDay(pattern: PatternData, selectedDate: LocalDate?): Boolean =
    selectedDate != null && pattern.occurrences.any { it.date == selectedDate.toString() }
