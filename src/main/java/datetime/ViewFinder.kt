package datetime

import java.time.LocalDate

/**
 * The last day a pattern day's calendar reaches: the last day of the month of the pattern's last day, as the past
 * pattern's month calendar limits itself (ko.ViewFinder.resolveDate, R8's outline of the same call).
 */
object ViewFinder {

    /**
     * The date is passed through unchanged, so the result is exactly ko.ViewFinder.resolveDate's.
     */
    @JvmStatic
    fun f(date: LocalDate): LocalDate = ko.ViewFinder.resolveDate(date)
}
