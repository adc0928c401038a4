package app.coroutines;

import kotlin.Unit;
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

// R8-merged facade: kotlinx.coroutines BuildersKt.launch, SupervisorJob (library members only).
public final class CoroutineBuildersKt {
    public static Job launch(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // Bit 1 of mask means no context was given, so only the scope's context is used. Start is
        // always DEFAULT.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /**
     * Same as launch, under the name callers use for a call with defaults.
     */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return launch(scope, context, block, mask);
    }

    // a fresh SupervisorJob, added to a dispatcher to make a scope's context
    public static CompletableJob getIO() {
        // A new job on every call, with no parent; one child's failure does not cancel the others.
        return SupervisorKt.SupervisorJob(null);
    }

    public static CompletableJob createJob() {
        // Same as getIO: each call gives a separate job.
        return SupervisorKt.SupervisorJob(null);
    }

    /** A glucose value in mg/dL, in mmol/L. */
    public static double convertGlucoseValue(int valueMgdl) {
        // Integer mg/dL divided by 18, not rounded: for example 70 gives 3.888….
        return valueMgdl / 18.0;
    }

    /** The label of the profile's glucose unit (2 is mmol/L, any other code mg/dL). */
    public static int glucoseUnitLabel(int unit) {
        return helpers.PatternsMappers.getUnitLabelRes(unit);
    }
}
