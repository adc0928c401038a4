/*
 * Coroutine body that reports a timestamp that could not be converted. invoke builds a fresh
 * instance via create, which carries over tracker and timestamp, and runs invokeSuspend once with
 * Unit. That step records a DateConversionFailedOnFormatter view through the tracker's
 * countlyHandler, attaching the raw timestamp under Date and the formatter name under Formatter.
 * It then returns without suspending.
 */
package app.notify;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.analytics.AnalyticsEventType;
import app.analytics.CountlyEventData;

public final class TimestampFailureReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationBodyParser tracker;
    /**
     * The unparsed input, sent as is in the event's Date attribute.
     */
    public final String timestamp;

    public TimestampFailureReporter(NotificationBodyParser tracker, String timestamp, Continuation continuation) {
        super(2, continuation);
        this.tracker = tracker;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimestampFailureReporter)(Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TimestampFailureReporter(tracker, timestamp, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here before anything is recorded.
        ResultKt.throwOnFailure(result);
        AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        tracker.countlyHandler.recordView(new CountlyEventData("DateConversionFailedOnFormatter", MapsKt.mapOf(new Pair[]{new Pair("Date", timestamp), new Pair("Formatter", "ISO_ZONED_DATE_TIME")})));
        return Unit.INSTANCE;
    }
}
