/*
 * Holds the views of a calendar screen: a calendar widget, header and subtitle texts, a list
 * inside a scroll view, and a ToolbarBinding named stateView; the constructor only stores the
 * references it is given.
 */
package ui.binding2;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.glucolytics.core.uicomponents.calendar.GlucolyticsCalendar;

import app.binding2.ToolbarBinding;

import layoutbinding.LayoutBinding;

/** App screen view binding. */
public final class CalendarScreenBinding implements LayoutBinding {
    public final GlucolyticsCalendar calendar;
    public final android.widget.TextView headerText;
    public final RecyclerView recycler;
    public final ToolbarBinding stateView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView subtitleText;

    /**
     * Arguments are positional and their order differs from the field order, with subtitleText
     * third and stateView last, so callers must follow this parameter list.
     */
    public CalendarScreenBinding(
            GlucolyticsCalendar calendar,
            android.widget.TextView headerText,
            android.widget.TextView subtitleText,
            RecyclerView recycler,
            androidx.core.widget.NestedScrollView scrollView,
            ToolbarBinding stateView) {
        this.calendar = calendar;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.recycler = recycler;
        this.scrollView = scrollView;
        this.stateView = stateView;
    }
}
