package app.calendar2;

import app.calendar.ui.PageConfiguration;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Locale;

/**
 * The calendar's part of app.util.ResourceHelper, a class into which R8 merged several (Play services' messenger,
 * Gson's converter, Room, ...) and which can't compile against the real libraries: a month page's configuration
 * ({@link #owner}) and the locale ({@link #extra}), and how many days of the month before it the page's first row shows.
 */
public final class ResourceHelper {

    public final Object owner;

    public final Object extra;

    public ResourceHelper(PageConfiguration pageConfiguration, Locale locale) {
        this.owner = pageConfiguration;
        this.extra = locale;
    }

    // Number of days between the locale's first weekday and the first day of the month.
    public final int getFirstDayOffset() {
        // Always the first day of the month, whichever day firstDate holds.
        LocalDate withDayOfMonth = ((PageConfiguration) owner).firstDate.withDayOfMonth(1);
        DayOfWeek dayOfWeek = withDayOfMonth.getDayOfWeek();
        DayOfWeek firstDayOfWeek = dn.i_2.H((Locale) extra);
        // Any first weekday other than Monday is counted as Sunday-first: a month starting on
        // Sunday gives 0, Monday 1, Saturday 6.
        if (firstDayOfWeek != DayOfWeek.MONDAY) {
            return dayOfWeek == DayOfWeek.SUNDAY ? 0 : dayOfWeek.getValue();
        }
        // Monday-first: a month that starts on Wednesday (value 3) shows 2 days of the month
        // before.
        return dayOfWeek.getValue() - 1;
    }
}
