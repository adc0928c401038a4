/*
 * Click handler bound to one day cell. It captures the adapter, the day and its view when getView
 * runs. On a click it restyles through selectDay, then reports the day's date through the
 * adapter's onDateSelected if one is set.
 */
package app.calendar2;

import android.view.View;
import android.widget.TextView;

import app.calendar.ui.DayPresentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DayClickListener implements View.OnClickListener {
    public final CalendarAdapter adapter;
    public final DayPresentation day;
    public final TextView dayView;

    public DayClickListener(CalendarAdapter calendarAdapter, DayPresentation dayPresentation, TextView textView) {
        this.adapter = calendarAdapter;
        this.day = dayPresentation;
        this.dayView = textView;
    }

    @Override
    public final void onClick(View view) {
        CalendarAdapter calendarAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(calendarAdapter, "this$0");
        DayPresentation dayPresentation = this.day;
        Intrinsics.checkNotNullParameter(dayPresentation, "$this_with");
        TextView textView = this.dayView;
        Intrinsics.checkNotNullParameter(textView, "$view");
        // selectDay runs first, so the view is restyled even when no callback is set. Outside DAY
        // mode it changes nothing.
        calendarAdapter.selectDay(dayPresentation, textView);
        Function1 unaryFunction = calendarAdapter.onDateSelected;
        if (unaryFunction != null) {
            unaryFunction.invoke(dayPresentation.date);
        }
    }
}
