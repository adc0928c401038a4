/*
 * Immutable settings for a calendar view: the date limit, the days to mark, the selected day, one
 * colour used for both selection and marks, and callbacks for a picked date and a page change.
 * Equality and hashing cover every field, including both callbacks. Two configurations built with
 * different lambda instances are therefore unequal even when all dates and the colour match.
 */
package calendar;

import app.calendar.CalendarLimit;
import app.patterns.presentation.PatternUtilsKt;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarConfigurationData {
    public final CalendarLimit limit;
    public final List<LocalDate> listOfMarkedDays;
    public final LocalDate selected;
    public final int selectionAndMarkingColor;
    public final Function1<LocalDate, Unit> actionOnDateSelected;
    public final Function2<LocalDate, LocalDate, Unit> actionOnPageSelected;

    public CalendarConfigurationData(CalendarLimit limit, List<LocalDate> listOfMarkedDays, LocalDate selected,
            int selectionAndMarkingColor, Function1<? super LocalDate, Unit> actionOnDateSelected,
            Function2<? super LocalDate, ? super LocalDate, Unit> actionOnPageSelected) {
        // Only the marked-day list is null-checked. selected and actionOnPageSelected may be null,
        // and hashCode counts them as 0. limit and actionOnDateSelected are not checked, but
        // hashCode calls them directly, so a null there throws NullPointerException.
        Intrinsics.checkNotNullParameter(listOfMarkedDays, "listOfMarkedDays");
        this.limit = limit;
        this.listOfMarkedDays = listOfMarkedDays;
        this.selected = selected;
        this.selectionAndMarkingColor = selectionAndMarkingColor;
        // The casts narrow the contravariant wildcard function types to the stored field types. A
        // function that accepts any supertype of LocalDate also accepts the LocalDate values
        // passed to these fields.
        this.actionOnDateSelected = (Function1<LocalDate, Unit>) actionOnDateSelected;
        this.actionOnPageSelected = (Function2<LocalDate, LocalDate, Unit>) actionOnPageSelected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarConfigurationData)) {
            return false;
        }
        CalendarConfigurationData other = (CalendarConfigurationData) o;
        CalendarLimit otherLimit = other.limit;
        if (!Intrinsics.areEqual(limit, otherLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(listOfMarkedDays, other.listOfMarkedDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(selected, other.selected)) {
            return false;
        }
        // The colour is a primitive int, so it is compared with != instead of Intrinsics.areEqual.
        if (selectionAndMarkingColor != other.selectionAndMarkingColor) {
            return false;
        }
        if (!Intrinsics.areEqual(actionOnDateSelected, other.actionOnDateSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(actionOnPageSelected, other.actionOnPageSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a multiply-by-31 chain in field order. The marked list and the colour are
        // folded in through helper functions given the running value and 31, and the nullable
        // fields add 0 when null.
        int i = limit.hashCode() * 31;
        int markedDaysHash = PatternUtilsKt.accumulateListHash(this.listOfMarkedDays, i, 31);
        LocalDate selected = this.selected;
        int i1 = (markedDaysHash + (selected == null ? 0 : selected.hashCode())) * 31;
        int colorHash = androidx.activity.f_2.a(selectionAndMarkingColor, i1, 31);
        int i2 = (actionOnDateSelected.hashCode() + colorHash) * 31;
        Function2<LocalDate, LocalDate, Unit> actionOnPageSelected = this.actionOnPageSelected;
        return i2 + (actionOnPageSelected != null ? actionOnPageSelected.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CalendarConfigurationData(limit=" + limit + ", listOfMarkedDays=" + listOfMarkedDays + ", selected=" + selected
                + ", selectionAndMarkingColor=" + selectionAndMarkingColor + ", actionOnDateSelected=" + actionOnDateSelected
                + ", actionOnPageSelected=" + actionOnPageSelected + ")";
    }
}
