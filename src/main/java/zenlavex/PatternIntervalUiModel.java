/*
 * Defines the states and data the pattern interval screens render. These are a calendar
 * configuration, graph data and a user note, plus singleton Loading, Error, Hidden, Idle and
 * Refreshing states, all under the abstract PatternIntervalUiModel type. The data variants compare
 * by their fields. The singleton states keep Object identity, so a consumer tells them apart with
 * instanceof or a reference check against INSTANCE.
 */
package zenlavex;

import app.chart.ChartModel;
import app.chart.Measurable;
import app.patterns.presentation.PatternUtilsKt;
import app.chart.prediction.NumericValue;
import kotlin.Pair;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import rl.Intrinsics;

/**
 * Has no members of its own; it only gives the variants below a common type.
 */
public abstract class PatternIntervalUiModel {

    /**
     * Calendar setup: the selected day, the days to mark, the selectable range as a pair of dates,
     * and one color int used for both the selection and the marks.
     */
    public static final class CalendarConfigData extends PatternIntervalUiModel {
        public final LocalDate selectedDay;
        public final List<LocalDate> markedDays;
        public final Pair<LocalDate, LocalDate> limits;
        public final int selectionAndMarkingColor;

        /**
         * markedDays arrives as a raw ArrayList and is stored as given, so later changes to that
         * list show through. selectedDay may be null; the other references are not null-checked.
         */
        public CalendarConfigData(LocalDate selectedDay, ArrayList markedDays, Pair limits, int selectionAndMarkingColor) {
            this.selectedDay = selectedDay;
            this.markedDays = markedDays;
            this.limits = limits;
            this.selectionAndMarkingColor = selectionAndMarkingColor;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CalendarConfigData)) return false;
            CalendarConfigData other = (CalendarConfigData) obj;
            if (!Intrinsics.areEqual(this.selectedDay, other.selectedDay)) return false;
            if (!Intrinsics.areEqual(this.markedDays, other.markedDays)) return false;
            if (!Intrinsics.areEqual(this.limits, other.limits)) return false;
            if (this.selectionAndMarkingColor != other.selectionAndMarkingColor) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Multiplies the selected day's hash (0 when null) by 31 and combines it with
            // markedDays through PatternUtilsKt.hashList. It then adds the limits hash, multiplies
            // by 31 and adds the color, because Integer.hashCode of an int is the int itself.
            // limits must be non-null here.
            return Integer.hashCode(this.selectionAndMarkingColor) +
                    (this.limits.hashCode() +
                            PatternUtilsKt.hashList(this.markedDays,
                                    (this.selectedDay == null ? 0 : this.selectedDay.hashCode()) * 31,
                                    31)) * 31;
        }

        public String toString() {
            return "CalendarConfigData(selectedDay=" + this.selectedDay + ", markedDays=" + this.markedDays + ", limits=" + this.limits + ", selectionAndMarkingColor=" + this.selectionAndMarkingColor + ")";
        }
    }

    /**
     * Chart content: the chart models plus the x and y axis label strings.
     */
    public static final class GraphModelData extends PatternIntervalUiModel {
        public final List<ChartModel<? extends Measurable, NumericValue>> graphModelSpace;
        public final List<String> graphXLabels;
        public final List<String> graphYLabels;

        public GraphModelData(List<? extends ChartModel<? extends Measurable, NumericValue>> graphModelSpace, List<String> graphXLabels, List<String> graphYLabels) {
            Intrinsics.checkNotNullParameter(graphModelSpace, "graphModelSpace");
            Intrinsics.checkNotNullParameter(graphXLabels, "graphXLabels");
            Intrinsics.checkNotNullParameter(graphYLabels, "graphYLabels");
            // The double cast only retypes the wildcard list. The caller's own list object is
            // stored, so later changes to it show in this model and in its equality.
            this.graphModelSpace = (List<ChartModel<? extends Measurable, NumericValue>>) (List) graphModelSpace;
            this.graphXLabels = graphXLabels;
            this.graphYLabels = graphYLabels;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof GraphModelData)) return false;
            GraphModelData other = (GraphModelData) obj;
            if (!Intrinsics.areEqual(this.graphModelSpace, other.graphModelSpace)) return false;
            if (!Intrinsics.areEqual(this.graphXLabels, other.graphXLabels)) return false;
            if (!Intrinsics.areEqual(this.graphYLabels, other.graphYLabels)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Adds the y labels' hash to the hashList result built from the x labels and the chart
            // list's hash times 31; each list is dereferenced here.
            return this.graphYLabels.hashCode() +
                    PatternUtilsKt.hashList(this.graphXLabels,
                            this.graphModelSpace.hashCode() * 31,
                            31);
        }

        public String toString() {
            return "GraphModelData(graphModelSpace=" + this.graphModelSpace + ", graphXLabels=" + this.graphXLabels + ", graphYLabels=" + this.graphYLabels + ")";
        }
    }

    /**
     * Singleton loading state; equality is by identity because equals is not overridden.
     */
    public static final class LoadingState extends PatternIntervalUiModel {
        public static final LoadingState INSTANCE = new LoadingState();

        /** INSTANCE under the name the week tab's view model gives it. */
        public static final LoadingState instance = INSTANCE;
    }

    /**
     * Singleton error state; unlike the other singleton states, it has no lowercase instance
     * alias.
     */
    public static final class ErrorState extends PatternIntervalUiModel {
        public static final ErrorState INSTANCE = new ErrorState();
    }

    /**
     * Singleton hidden state, compared by identity.
     */
    public static final class HiddenState extends PatternIntervalUiModel {
        public static final HiddenState INSTANCE = new HiddenState();
        /** The same, under the name the day screen's view model gives it. */
        public static final HiddenState instance = INSTANCE;
    }

    /**
     * Singleton idle state, compared by identity.
     */
    public static final class IdleState extends PatternIntervalUiModel {
        public static final IdleState INSTANCE = new IdleState();

        /** INSTANCE under the name the week tab's view model gives it. */
        public static final IdleState instance = INSTANCE;
    }

    /**
     * Singleton refreshing state, compared by identity.
     */
    public static final class RefreshingState extends PatternIntervalUiModel {
        public static final RefreshingState INSTANCE = new RefreshingState();

        /** INSTANCE under the name the week tab's view model gives it. */
        public static final RefreshingState instance = INSTANCE;
    }

    /**
     * A free-text note for the interval. note may be null: equals treats a null note as equal only
     * to another null note, and hashCode maps it to 0.
     */
    public static final class UserNoteData extends PatternIntervalUiModel {
        public final String note;

        public UserNoteData(String note) {
            this.note = note;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof UserNoteData)) return false;
            UserNoteData other = (UserNoteData) obj;
            return Intrinsics.areEqual(this.note, other.note);
        }

        @Override
        public int hashCode() {
            if (this.note == null) return 0;
            return this.note.hashCode();
        }

        public String toString() {
            return androidx.activity.g_2.b(new StringBuilder("UserNoteData(note="), this.note, ")");
        }
    }
}
