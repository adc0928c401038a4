/*
 * A per-page callback for a picked date. It stores the date in the pager adapter's configuration,
 * publishes this page's position on selectedPage, and forwards the date to the adapter's
 * onDateSelected when one is set.
 */
package app.calendar2;

import app.calendar.ui.PageConfiguration;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateSelectedListener extends Lambda implements Function1 {
    public final CalendarPagerAdapter adapter;
    public final int position;

    public DateSelectedListener(CalendarPagerAdapter calendarPagerAdapter, int i) {
        super(1);
        this.adapter = calendarPagerAdapter;
        this.position = i;
    }

    @Override
    public final Object invoke(Object p1) {
        LocalDate localDate = (LocalDate) p1;
        Intrinsics.checkNotNullParameter(localDate, "it");
        CalendarPagerAdapter calendarPagerAdapter = this.adapter;
        PageConfiguration pageConfiguration = calendarPagerAdapter.configuration;
        // Replaces the whole configuration with a copy that holds the new selected date, so later
        // createFragment calls pass it on.
        calendarPagerAdapter.configuration = PageConfiguration.copy$default(pageConfiguration, null, localDate, 247);
        // setValue notifies the observers of every live page. LiveData requires this call on the
        // main thread.
        calendarPagerAdapter.selectedPage.setValue(this.position);
        Function1 unaryFunction = calendarPagerAdapter.onDateSelected;
        if (unaryFunction != null) {
            unaryFunction.invoke(localDate);
        }
        return Unit.INSTANCE;
    }
}
