package v4;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.FragmentViewBindingDelegate;
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.FragmentViewBindingDelegateKt;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import java.util.Map;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import pattern.PeriodSchedule;
import org.koin.java.KoinJavaComponent;

// R8-merged facade: the Fragment viewBinding delegate, ViewModelKt.getViewModelScope, MapsKt.mapOf/mapCapacity, KoinJavaComponent.inject (library members only).
public final class FragmentBindingUtils {
    public static <T extends ViewBinding> FragmentViewBindingDelegate<T> viewBinding(Fragment fragment, Function1<? super View, ? extends T> bind) {
        return FragmentViewBindingDelegateKt.viewBinding(fragment, bind);
    }

    /** The days on which [pattern] occurred (R8's outline of the calendars' marked days). */
    public static java.util.ArrayList<java.time.LocalDate> arrayListOf(pattern.PatternData pattern) {
        // One entry per occurrence, in list order and with duplicates kept.
        java.util.ArrayList<java.time.LocalDate> days = new java.util.ArrayList<>();
        for (pattern.OccurrenceData occurrence : pattern.occurrences) {
            // A date that isn't ISO "yyyy-MM-dd" throws DateTimeParseException, and a null
            // occurrence list throws NullPointerException.
            days.add(java.time.LocalDate.parse(occurrence.date));
        }
        return days;
    }

    /** The date of [pattern]'s latest occurrence, or null without occurrences (the pattern details' last event day). */
    public static java.time.LocalDate firstEventDate(pattern.PatternData pattern) {
        // A null pattern gives null instead of throwing. No occurrences also gives null.
        if (pattern == null) {
            return null;
        }
        java.time.LocalDate latest = null;
        for (pattern.OccurrenceData occurrence : pattern.occurrences) {
            java.time.LocalDate day = java.time.LocalDate.parse(occurrence.date);
            // Only a strictly later day replaces the latest, so among equal days the first one
            // found is kept.
            if (latest == null || day.isAfter(latest)) {
                latest = day;
            }
        }
        return latest;
    }

    /** The hours of the pattern details' graph (its [toSelectedRange]'s), as local times of [zone]. */
    public static GraphHoursBuilder buildGraphHours(pattern.PatternData pattern, java.time.ZoneId zone) {
        // The hours come from the position-0 graph, since toSelectedRange gives the same graph for
        // every position.
        app.graph2.GraphHours hours = toSelectedRange(pattern, 0).getGraphHours();
        return new GraphHoursBuilder(hours.graphStart, hours.graphEnd);
    }

    /** The CGM values of [pattern]'s days for its graph: its occurrence days, without values until they are loaded. */
    public static java.util.HashMap<java.time.LocalDate, java.util.List<cgm.CgmReading>> toGraphPeriod(pattern.PatternData pattern) {
        java.util.HashMap<java.time.LocalDate, java.util.List<cgm.CgmReading>> values = new java.util.HashMap<>();
        // Duplicate occurrence days collapse into one key. A HashMap keeps no day order, so
        // readers must sort if they need it.
        for (java.time.LocalDate day : arrayListOf(pattern)) {
            values.put(day, new java.util.ArrayList<>());
        }
        return values;
    }

    /**
     * [pattern]'s graph: its detection period (with the graph's margins), glucose lines at its targets, in mg/dL.
     * The range [position] the tabs pass marks no other range: the pattern's own targets are the ones shown.
     */
    public static app.graph2.GraphSpec toSelectedRange(pattern.PatternData pattern, int position) {
        if (pattern.patternPeriod == PeriodSchedule.FULL_DAY) {
            // a whole day's pattern: its graph is the day, without the margins around a period's hours
            return new app.patterns.period.DailyPatternPeriod(pattern.patternPeriodStart, pattern.patternPeriodEnd, 1,
                    new Pair<>(pattern.lowerTarget, pattern.upperTarget), 0);
        }
        // The pair is (lower, upper). Swapping it would swap the target lines.
        return new app.graph2.PatternChart(pattern.patternPeriodStart, pattern.patternPeriodEnd, 1,
                new kotlin.Pair<>(pattern.lowerTarget, pattern.upperTarget));
    }

    /** The time zone the pattern's hours are read in: the device's. */
    public static java.time.ZoneId toGraphBounds(pattern.PatternData pattern) {
        // The zone is read on each call, so a device zone change between calls gives different
        // bounds.
        return java.time.ZoneId.systemDefault();
    }

    /** [toGraphPeriod], [toSelectedRange] and [toGraphBounds] under the names the week tab gives them. */
    public static java.util.HashMap<java.time.LocalDate, java.util.List<cgm.CgmReading>> buildDateCgmValueMap(pattern.PatternData pattern) {
        return toGraphPeriod(pattern);
    }

    public static app.graph2.GraphSpec buildPatternGraph(pattern.PatternData pattern, int position) {
        return toSelectedRange(pattern, position);
    }

    public static java.time.ZoneId zoneIdOf(pattern.PatternData pattern) {
        return toGraphBounds(pattern);
    }

    /**
     * Each build() makes a new GraphHours from the same start and end.
     */
    public static final class GraphHoursBuilder {
        private final String start;
        private final String end;

        GraphHoursBuilder(String start, String end) {
            this.start = start;
            this.end = end;
        }

        /**
         * Each call returns a new GraphHours object, so results are not shared between callers.
         */
        public app.graph2.GraphHours build() {
            return new app.graph2.GraphHours(start, end);
        }
    }

    /**
     * All four scope getters return the view model's own scope, which is cancelled when the view
     * model is cleared.
     */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope B(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Gives a one-entry map that can't be changed.
     */
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /**
     * The dependency is resolved on first access to the Lazy's value, so a missing definition
     * fails then, not here.
     */
    public static <T> Lazy<T> inject(Class<?> clazz) {
        return KoinJavaComponent.inject(clazz);
    }

    public static <T> Lazy<T> lazy(Class<?> clazz) {
        return KoinJavaComponent.inject(clazz);
    }

    public static <T> Lazy<T> lazyGet(Class<?> clazz) {
        return KoinJavaComponent.inject(clazz);
    }

    // app functions merged into the facade: the diabetes type (the profile's veldeNex: 1, 2, 3) of the
    // diabetes-type screen's options (app.adapter.ListItemModel.VeldeNexOptions, in that order)

    /** The profile's diabetes type of the option with the string [textResource] (0: none). */
    public static int typeForTextResource(int textResource) {
        // The type is the option's position plus one, so the option order fixes the stored types.
        // For example, the second option's string gives 2. The first match wins, and no match
        // gives 0.
        java.util.List<app.adapter.DiabetesData> options = app.adapter.ListItemModel.VeldeNexOptions.defaultTypes;
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).textResource == textResource) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The option the diabetes-type screen keeps when going back: the diabetes type of [textResource]. */
    public static int resolveOption(int textResource) {
        return typeForTextResource(textResource);
    }

    /** The string of the option for the diabetes [type] (0 when no option has it). */
    public static int textResourceForType(Integer type) {
        java.util.List<app.adapter.DiabetesData> options = app.adapter.ListItemModel.VeldeNexOptions.defaultTypes;
        // Null, zero, negative or values past the option count give 0. Type 1 is the first option.
        return type != null && type >= 1 && type <= options.size() ? options.get(type - 1).textResource : 0;
    }

    /**
     * Whether [time] lies in the time block from [start] to [stop] ("HH:mm"), the stop excluded; a block
     * whose stop is before its start runs over midnight.
     */
    public static boolean isTimeInRange(java.time.LocalTime time, String start, String stop) {
        // LocalTime.parse accepts "HH:mm" and also "HH:mm:ss", and anything else throws.
        java.time.LocalTime from = java.time.LocalTime.parse(start);
        java.time.LocalTime to = java.time.LocalTime.parse(stop);
        // Equal start and stop make an empty block that contains no time.
        if (!from.isAfter(to)) {
            return !time.isBefore(from) && time.isBefore(to);
        }
        // Across midnight, for a block from 22:00 to 06:00, 23:30 and 05:59 are in, while 06:00
        // and 21:59 are out.
        return !time.isBefore(from) || time.isBefore(to);
    }

    /** Whether [time] lies from [start] to [end] (a range past midnight when [end] is before [start]); TimeLimitPickerDialog's check. */
    public static boolean isTimeWithin(java.time.LocalTime time, java.time.LocalTime start, java.time.LocalTime end) {
        // Unlike isTimeInRange, both ends count. Equal ends contain only that instant.
        if (!end.isBefore(start)) {
            return !time.isBefore(start) && !time.isAfter(end);
        }
        // For a range from 22:00 to 06:00, both 06:00 and 22:00 are in.
        return !time.isBefore(start) || !time.isAfter(end);
    }

    // The pattern day's graph and calendar (patterns.daydetail.PatternDayViewModel), under R8's names.

    /** [toGraphPeriod]: the pattern's days, before their CGM values are loaded. */
    public static java.util.HashMap<java.time.LocalDate, java.util.List<cgm.CgmReading>> r(pattern.PatternData pattern) {
        return toGraphPeriod(pattern);
    }

    /** [toSelectedRange]: the graph of the pattern's period. */
    public static app.graph2.GraphSpec Z(pattern.PatternData pattern, int rangeIndex) {
        return toSelectedRange(pattern, rangeIndex);
    }

    /** [toGraphBounds]: the time zone of the pattern's days. */
    public static java.time.ZoneId c0(pattern.PatternData pattern) {
        return toGraphBounds(pattern);
    }

    /** The last day [pattern] occurred on, or null. */
    public static java.time.LocalDate K(pattern.PatternData pattern) {
        // The pattern must not be null here, or this throws NullPointerException. The result is
        // null when there are no occurrences.
        java.time.LocalDate latest = null;
        for (pattern.OccurrenceData occurrence : pattern.occurrences) {
            java.time.LocalDate day = java.time.LocalDate.parse(occurrence.date);
            if (latest == null || day.isAfter(latest)) {
                latest = day;
            }
        }
        return latest;
    }

    /** The days [pattern] occurred on, as its calendar marks them. */
    public static java.util.ArrayList<java.time.LocalDate> q(pattern.PatternData pattern) {
        return arrayListOf(pattern);
    }
}
