/*
 * Builds the list of day cells that one calendar page shows, and turns each cell into a styled
 * TextView. The constructor fills `days` once from the PageConfiguration. In MONTH mode that is a
 * padded month grid; in other modes it is the seven days of the week containing firstDate. Marked
 * and selected dates are then flagged by replacing their entries with copies. getView renders
 * those entries, and a click on an enabled day goes through DayClickListener, which calls
 * selectDay and then onDateSelected. selectDay keeps the last selected view and its marked state,
 * so the next selection can pass both to applyDayStyle.
 */
package app.calendar2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import b5.NoWhenBranchMatchedException;

import app.calendar.CalendarMode;
import app.calendar.ui.DayPresentation;
import app.calendar.ui.PageConfiguration;

import com.roche.smartguide.predict.eu.R;

import extensions.CoroutineBuildersKt;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjuster;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import v4.FragmentBindingUtils;

import app.resources.ResourceStrings;

public final class CalendarAdapter extends BaseAdapter {
    public final PageConfiguration configuration;
    /**
     * Total height in pixels, which getView splits into seven equal rows.
     */
    public final int containerHeight;
    /**
     * Holds one DayPresentation per grid cell, built in the constructor. The positions passed to
     * getItem, getItemId and getView index into this list.
     */
    public final ArrayList days;
    /**
     * ResourceStrings is looked up on the first getValue call and then reused. getView takes the
     * Context and the marking resources from it.
     */
    public final Lazy contextProvider;
    /**
     * Records whether the day of the currently selected view was marked. It stays null until
     * selectDay first runs in DAY mode.
     */
    public Boolean selectedState;
    public TextView selectedView;
    /**
     * Called by DayClickListener with the clicked date. If it is left null, clicks only restyle
     * the view.
     */
    public Function1<? super LocalDate, Unit> onDateSelected;

    public CalendarAdapter(PageConfiguration pageConfiguration, int i) {
        this.configuration = pageConfiguration;
        this.containerHeight = i;
        contextProvider = FragmentBindingUtils.lazyGet(ResourceStrings.class);
        days = new ArrayList();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        ResourceHelper resourceHelper = new ResourceHelper(pageConfiguration, locale);
        if (pageConfiguration.mode == CalendarMode.MONTH) {
            // Counts down as the leading cells are filled, so it is always the distance back from
            // the first of the month for the current cell. Example: an offset of 3 gives cells 0,
            // 1 and 2 the dates three, two and one days before the first.
            int firstDayOffset = resourceHelper.getFirstDayOffset();
            // The number of cells comes from getCount, which depends on the mode's ordinal rather
            // than on the month's length.
            int count = getCount();
            // Trailing cells are filled with days counted from the first of the next month.
            int nextMonthDay = 0;
            // The 1-based day of the displayed month for the next in-month cell.
            int dayOfMonth = 1;
            for (int cell = 0; cell < count; cell++) {
                // The test calls getFirstDayOffset again instead of reading firstDayOffset,
                // because that local is decremented inside this branch.
                if (cell < resourceHelper.getFirstDayOffset()) {
                    LocalDate minusDays = this.configuration.firstDate.withDayOfMonth(1).minusDays(firstDayOffset);
                    Intrinsics.checkNotNull(minusDays);
                    days.add(new DayPresentation(minusDays, false, false, false, false));
                    firstDayOffset--;
                } else if (cell >= resourceHelper.getFirstDayOffset() + ((PageConfiguration) resourceHelper.owner).firstDate.lengthOfMonth()) {
                    // nextMonthDay starts at 0, so the first trailing cell is the first day of the
                    // next month.
                    LocalDate nextMonthDate = this.configuration.firstDate.withDayOfMonth(1).plusMonths(1L).plusDays(nextMonthDay);
                    if (cell < 35) {
                        Intrinsics.checkNotNull(nextMonthDate);
                        days.add(new DayPresentation(nextMonthDate, false, false, false, false));
                    } else {
                        Intrinsics.checkNotNull(nextMonthDate);
                        days.add(new DayPresentation(nextMonthDate, false, false, false, false));
                    }
                    nextMonthDay++;
                } else {
                    LocalDate withDayOfMonth = this.configuration.firstDate.withDayOfMonth(dayOfMonth);
                    Intrinsics.checkNotNullExpressionValue(withDayOfMonth, "withDayOfMonth(...)");
                    days.add(new DayPresentation(withDayOfMonth, false, 30));
                    dayOfMonth++;
                }
            }
        } else {
            Locale locale2 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
            // In week mode, firstDate moves back to the locale's first day of the week, or stays
            // put if it already falls on that day. The page therefore starts on that weekday
            // whichever weekday firstDate is.
            TemporalAdjuster adjuster = TemporalAdjusters.previousOrSame(CoroutineBuildersKt.getFirstDayOfWeek(locale2));
            LocalDate weekStart = pageConfiguration.firstDate.with(adjuster);
            for (int dayIndex = 0; dayIndex < 7; dayIndex++) {
                LocalDate plusDays = weekStart.plusDays(dayIndex);
                Intrinsics.checkNotNull(plusDays);
                // The boolean is true only when the date lies strictly between enabledLowerLimit
                // and enabledUpperLimit. A date equal to either limit fails the test.
                days.add(new DayPresentation(plusDays, plusDays.isBefore(pageConfiguration.enabledUpperLimit) && plusDays.isAfter(pageConfiguration.enabledLowerLimit), 28));
            }
        }
        // A second pass over every cell. A date found in markedDays, or equal to selected, is
        // flagged by replacing its entry with a copy.
        List markedDays = this.configuration.markedDays;
        ArrayList arrayList = days;
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            DayPresentation day = (DayPresentation) arrayList.get(index);
            if (markedDays.contains(day.date)) {
                // day is reassigned to the marked copy, so the selection copy below starts from it
                // and keeps the mark.
                day = DayPresentation.copy$default(day, false, true, 23);
                arrayList.set(index, day);
            }
            PageConfiguration pageConfiguration2 = this.configuration;
            if (Intrinsics.areEqual(day.date, pageConfiguration2.selected)) {
                // The flag passed here is true only in DAY mode, so in other modes this copy is
                // built with false.
                arrayList.set(index, DayPresentation.copy$default(day, pageConfiguration2.mode == CalendarMode.DAY, false, 27));
            }
            index++;
        }
    }

    /**
     * Does nothing outside DAY mode. It passes applyDayStyle the new view, the previously selected
     * view and that view's marked state, using true when nothing has been selected yet. The colour
     * given is selectionColor for a marked day and R.color.brand otherwise. It then records the
     * new view and its state for the next call.
     */
    public final void selectDay(DayPresentation day, TextView textView) {
        if (this.configuration.mode == CalendarMode.DAY) {
            boolean isMarked = day.isMarked;
            int markingColor = this.configuration.markingColor;
            if (isMarked) {
                TextView textView2 = this.selectedView;
                Boolean bool = this.selectedState;
                CoroutineBuildersKt.applyDayStyle(
                        textView,
                        textView2,
                        bool != null ? bool.booleanValue() : true,
                        markingColor,
                        configuration.selectionColor
                );
            } else {
                TextView textView3 = this.selectedView;
                Boolean bool2 = this.selectedState;
                CoroutineBuildersKt.applyDayStyle(
                        textView,
                        textView3,
                        bool2 != null ? bool2.booleanValue() : true,
                        markingColor,
                        R.color.brand
                );
            }
            // These assignments must come after the applyDayStyle call, which still needs the
            // previous view and state.
            this.selectedView = textView;
            this.selectedState = Boolean.valueOf(isMarked);
        }
    }


    @Override
    public int getCount() {
        // Modes with ordinal 0 or 1 give 7 cells, one week row. Ordinal 2 gives 42 cells, six rows
        // of seven. Any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = this.configuration.mode.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            return 42;
        }
        return 7;
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Using the epoch day makes each date's id unique, and consecutive dates get consecutive
        // ids.
        return ((DayPresentation) this.days.get(position)).date.toEpochDay();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Lazy provider = this.contextProvider;
        Context context = ((ResourceStrings) provider.getValue()).context;
        Intrinsics.checkNotNullParameter(context, "context");
        TextView textView;
        // A new TextView is made only when no recycled view is passed. Its height is
        // containerHeight / 7 in integer division, so 703 pixels gives rows of 100 pixels.
        if (convertView == null) {
            textView = new TextView(context);
            textView.setGravity(17);
            textView.setTextAppearance(R.style.CalendarDay);
            textView.setHeight(this.containerHeight / 7);
        } else {
            textView = (TextView) convertView;
        }
        DayPresentation day = (DayPresentation) this.days.get(position);
        // A cell whose isShown is false gets no text or styling from this method.
        if (day.isShown) {
            textView.setText(String.valueOf(day.date.getDayOfMonth()));
            // The selectedView check means this runs only when the selected day is first rendered,
            // before any selection is recorded. Later selections come from clicks.
            if (day.isSelected && this.selectedView == null) {
                selectDay(day, textView);
            }
            // A marked day gets applyMarkedStyle only when it is not the selected day, so the
            // selection styling is not overwritten.
            if (day.isMarked && !day.isSelected) {
                if (this.configuration.mode == CalendarMode.MONTH) {
                    if (day.isEnabled) {
                        Object resourceStrings = provider.getValue();
                        CoroutineBuildersKt.applyMarkedStyle(
                                textView,
                                configuration.markingColor,
                                (ResourceStrings) resourceStrings
                        );
                    } else {
                        Object resourceStrings = provider.getValue();
                        CoroutineBuildersKt.applyMarkedStyle(
                                textView,
                                configuration.markingColor,
                                (ResourceStrings) resourceStrings
                        );
                    }
                } else {
                    Object resourceStrings = provider.getValue();
                    CoroutineBuildersKt.applyMarkedStyle(
                            textView,
                            configuration.markingColor,
                            (ResourceStrings) resourceStrings
                    );
                }
            }
            // A disabled day gets the disabled text style and no click listener, so only enabled
            // days can be selected by tapping.
            if (!day.isEnabled) {
                textView.setTextAppearance(R.style.CalendarDayDisabled);
            } else {
                textView.setOnClickListener(new DayClickListener(this, day, textView));
            }
        }
        return textView;
    }


}
