package dn;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// R8-merged facade: kotlinx.coroutines.BuildersKt launch and withContext (library members only).
public final class SharedExtensions {
    public static Job launch(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // When bit 0 of mask is set, no context was given, so the empty context is used instead.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /**
     * This suspends until block finishes in context, then returns its result.
     */
    public static <T> Object withContext(CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> completion) {
        return BuildersKt.withContext(context, block, completion);
    }

    /** A glucose value in mg/dL formatted in the user's unit; "" without a value (the VelviVo details). */
    public static String formatGlucose(Double valueMgdl, int unit) {
        // Math.round rounds halves up before the int cast, so 99.5 gives 100 and 99.4 gives 99.
        return valueMgdl == null ? "" : helpers.PatternsMappers.formatGlucose((int) Math.round(valueMgdl), unit);
    }

    /** The label (a string resource) of the user's glucose unit. */
    public static int glucoseUnitResource(int unit) {
        // The unit is passed through unchanged, with no check here.
        return helpers.PatternsMappers.getUnitLabelRes(unit);
    }
}
