package app.calendar2

import androidx.fragment.app.Fragment
import app.calendar.ui.PageConfiguration

/** The calendar's pager adapter under the names GlucolyticsCalendar gives its arguments: the page's margins make its spacing. */
fun CalendarPagerAdapter(
    fragment: Fragment,
    marginStart: Int,
    marginEnd: Int,
    pageCount: Int,
    pageConfig: PageConfiguration,
    marker: Unit = Unit,
): CalendarPagerAdapter = CalendarPagerAdapter(fragment, marginStart, marginEnd, pageCount, pageConfig)

/** A calendar page's days: the grid's adapter, as DayLabelUpdater names it. */
typealias DaysAdapter = CalendarAdapter
