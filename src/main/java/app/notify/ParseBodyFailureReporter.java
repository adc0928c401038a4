/*
 * Coroutine body that reports one notification body parsing failure to analytics. Each invoke
 * builds a fresh instance through create and runs invokeSuspend once with Unit. That step records
 * a view named PNBodyParsingFailed with no attributes through the tracker's countlyHandler, then
 * finishes without suspending.
 */
package app.notify;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.analytics.AnalyticsEventType;
import app.analytics.CountlyEventData;

public final class ParseBodyFailureReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationBodyParser tracker;

    public ParseBodyFailureReporter(NotificationBodyParser tracker, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ParseBodyFailureReporter)(Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ParseBodyFailureReporter(tracker, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the error if the coroutine was resumed with a failure, so nothing is recorded
        // in that case.
        ResultKt.throwOnFailure(result);
        AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        tracker.countlyHandler.recordView(new CountlyEventData("PNBodyParsingFailed",
            null));
        return Unit.INSTANCE;
    }
}
