/*
 * Logs the throwable handed to a three-argument flow callback that takes a collector, the
 * throwable and a continuation, then finishes with Unit. invoke copies the throwable onto a fresh
 * instance and runs invokeSuspend on it directly, since the block never suspends.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.logging.AppLogger;
import results.CoroutineUtils;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel$collectConnectivityState$2", f = "DashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class ConnectivityErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Written by invoke before invokeSuspend reads it.
    public Throwable cause;

    public ConnectivityErrorCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }


    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        // The collector argument is dropped; only the throwable is kept.
        ConnectivityErrorCoroutine connectivityErrorCoroutine = new ConnectivityErrorCoroutine(3, (Continuation) continuation);
        connectivityErrorCoroutine.cause = (Throwable) th;
        return connectivityErrorCoroutine.invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        Throwable th = this.cause;
        AppLogger.Logger logger = AppLogger.INSTANCE;
        String message = th.getMessage();
        // A throwable without a message falls back to a fixed text, so the logger always gets a
        // non-null string.
        if (message == null) {
            message = "Connectivity coroutine cancelled";
        }
        logger.error(message);
        return Unit.INSTANCE;
    }
}
