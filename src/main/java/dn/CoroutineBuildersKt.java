package dn;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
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

// R8-merged facade: kotlinx.coroutines BuildersKt.launch, SupervisorJob; kotlin CollectionsKt.listOf (library members only).
public final class CoroutineBuildersKt {
    public static Job launch(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // When bit 0 of mask is set, no context was given, so EmptyCoroutineContext replaces it.
        // The job is scheduled at once.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    // a fresh SupervisorJob, added to a dispatcher to make a scope's context
    public static CompletableJob getIoContext() {
        // It has no parent job, so a failing child cancels neither its siblings nor this job.
        return SupervisorKt.SupervisorJob(null);
    }

    /**
     * This is a read-only list holding just element.
     */
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * This is the same as listOf: a read-only one-element list.
     */
    public static <T> List<T> X(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * A call with no arguments gives an empty list.
     */
    @SafeVarargs
    public static <T> List<T> Y(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // R8 merged the pattern graphs' helpers (app.util.ChartUtils) into this facade too:
    // a glucose line's label in the user's unit, and the hours a graph spans.
    public static String E0(int value, int unit) {
        // These helpers pass their arguments to app.util.ChartUtils unchanged.
        return app.util.ChartUtils.formatHourLabel(value, unit);
    }

    public static int I(app.graph2.GraphHours hours) {
        return app.util.ChartUtils.countHours(hours);
    }
}
