package dn;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

// R8-merged facade: kotlinx.coroutines BuildersKt.launch/withContext, SupervisorJob; kotlin CollectionsKt.listOf/build, compareValues.
public final class i_2 {
    public static Job W(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // When bit 0 of mask is set, the caller gave no context, so EmptyCoroutineContext is used.
        // Start is DEFAULT.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static <T> Object D0(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> completion) {
        // This returns block's result once it completes in context.
        return BuildersKt.withContext(context, block, completion);
    }

    @SafeVarargs
    public static <T> List<T> Y(T... elements) {
        // A call with no arguments gives an empty read-only list.
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> X(T element) {
        // This is a read-only list of exactly one element.
        return CollectionsKt.listOf(element);
    }

    public static CompletableJob d() {
        // This is a parentless SupervisorJob, so one child's failure does not cancel the others.
        return SupervisorKt.SupervisorJob(null);
    }

    // buildList's last step: the list filled through a kotlin.collections.builders.ListBuilder
    public static <E> List<E> j(List<E> builder) {
        // Call this only once the builder is filled, since the list is read-only afterwards.
        return CollectionsKt.build(builder);
    }

    public static <T extends Comparable<?>> int q(T a, T b) {
        // A null sorts before any non-null value, and two nulls compare equal.
        return ComparisonsKt.compareValues(a, b);
    }

    /** App function merged into the facade: the label (string resource) of the blood glucose unit [unit] (1 mg/dL, 2 mmol/L). */
    public static int t0(int unit) {
        return helpers.PatternsMappers.INSTANCE.getUnitLabelRes(unit);
    }

    // the first day of the week where the locale is used (app.util.ResourceHelper's calendar offset)
    public static java.time.DayOfWeek H(java.util.Locale locale) {
        // Locale.US gives SUNDAY and Locale.GERMANY gives MONDAY.
        return java.time.temporal.WeekFields.of(locale).getFirstDayOfWeek();
    }

    /** A glucose value given in mg/dL, formatted in the user's unit (the VelviVo setup's hypo threshold). */
    public static String formatGlucoseValue(double valueMgdl, int unit) {
        // Halves round up before the int cast, so 120.5 mg/dL is passed on as 121.
        return helpers.PatternsMappers.formatGlucose((int) Math.round(valueMgdl), unit);
    }

    /** The label (a string resource) of the user's glucose unit. */
    public static int getUnitLabelRes(int unit) {
        return helpers.PatternsMappers.getUnitLabelRes(unit);
    }

    /** App functions merged into the facade: whether a CGM value's flags mark it above the sensor's range (HI). */
    public static boolean s(List<Integer> flags) { return flags != null && flags.contains(CGM_FLAG_HIGH); }

    /** ... and below the sensor's range (LO). */
    public static boolean t(List<Integer> flags) { return flags != null && flags.contains(CGM_FLAG_LOW); }

    /** The CGM value flags for a reading past the sensor's range (CgmValuesResponseData.flags). */
    public static final int CGM_FLAG_HIGH = 1;
    /**
     * s and t test list membership only. Null flags answer false for both, and a list can report
     * both.
     */
    public static final int CGM_FLAG_LOW = 2;
}
