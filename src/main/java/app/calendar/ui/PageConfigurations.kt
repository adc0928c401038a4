package app.calendar.ui

import app.calendar.CalendarMode
import java.time.LocalDate

/**
 * A calendar page's configuration under the names GlucolyticsCalendar gives its arguments: the first page's date
 * ([startDate]), the marked days ([selectedDates]), the selected day ([shownDate]) and the days that can be picked,
 * those after [rangeEndDate] and before [rangeStartDate].
 */
fun PageConfiguration(
    mode: CalendarMode,
    startDate: LocalDate,
    selectedDates: List<LocalDate>,
    shownDate: LocalDate?,
    rangeStartDate: LocalDate,
    rangeEndDate: LocalDate,
    selectionColor: Int,
    todayColor: Int,
    marker: Unit = Unit,
): PageConfiguration = PageConfiguration(mode, startDate, selectedDates, shownDate, rangeStartDate, rangeEndDate, selectionColor, todayColor)
