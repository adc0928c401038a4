package core

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/** The pattern details' date helpers (an R8 facade of the details' Kotlin functions). */
object ViewFinder {
    /** The last day the details show for an event on [date]: the end of its week, not after today. */
    @JvmStatic
    fun lastDate(date: LocalDate): LocalDate = minOf(date.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)), LocalDate.now())

    /**
     * Plain equality. The caller passes today in, whereas lastDate reads LocalDate.now() itself.
     */
    @JvmStatic
    fun isToday(date: LocalDate, today: LocalDate): Boolean = date == today
}
