package app.common;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// R8-merged facade: kotlinx.coroutines.BuildersKt.launch (library members only).
public final class CoroutineBuildersKt {
    public static Job launch(CoroutineScope scope, CoroutineContext context,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // Bit 1 of mask means no context was given, so the coroutine gets only the scope's
        // context. Start is always DEFAULT.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    // R8 merged the pattern graphs' label helper here too: a glucose value (mg/dL) in the user's unit.
    public static String convertForUnit(int value, int unit) {
        // Hands value and unit to ChartUtils.formatHourLabel as they are; the result is its text.
        return app.util.ChartUtils.formatHourLabel(value, unit);
    }
}
