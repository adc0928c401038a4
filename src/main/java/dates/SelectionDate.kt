package dates

import java.time.LocalDate

/** The calendar's selectable date for [this] (the historic month's limit, ko.ViewFinder.resolveDate). */
fun LocalDate.toSelectionDate(): LocalDate = ko.ViewFinder.resolveDate(this)
