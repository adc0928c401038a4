/*
 * Runs as a coroutine body that reports a date that could not be formatted. It reads the analytics
 * tracker from the owning NotificationHelper and records one DateConversionFailedOnFormatter event
 * carrying the time's text and the description of DateFormats.formatter. create binds a fresh copy
 * to a new completion, and invoke runs that copy straight through with no suspension point in
 * between.
 */
package app.notifications3;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;
import app.time.DateFormats;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.time.ZonedDateTime;
import java.util.Map;

@DebugMetadata(c = "com.lanvotor.glucolytics.core.notifications.NotificationHelper$getShortTermData$interval$1", f = "NotificationHelper.kt", l = {}, m = "invokeSuspend")
public final class LogDateConversionFailure extends SuspendLambda implements Function2<Object, Object, Object> {

    // Supplies the analytics tracker; time is the value reported under the Date key.
    public final NotificationHelper this$0;
    public final ZonedDateTime time;

    @SuppressWarnings("KotlinInternalInJava")
    public LogDateConversionFailure(NotificationHelper $receiver, ZonedDateTime time, Continuation completion) {
        // Arity 2 matches the scope-and-continuation pair that invoke takes.
        super(2, completion);
        this.this$0 = $receiver;
        this.time = time;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LogDateConversionFailure(this.this$0, this.time, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LogDateConversionFailure) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, so no event is sent in that case.
        ResultKt.throwOnFailure($result);
        final AnalyticsTracker analyticsTracker = this.this$0.analytics;
        AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        Pair[] pairs = new Pair[2];
        Pair<String, String> timePair = new Pair("Date", this.time.toString());
        pairs[0] = timePair;
        Pair<String, String> pair = new Pair("Formatter", DateFormats.formatter.toString());
        pairs[1] = pair;
        // Two entries, Date first and then Formatter, both plain strings taken from toString.
        Map data = MapsKt.mapOf(pairs);
        analyticsTracker.recordView(new CountlyEventData("DateConversionFailedOnFormatter", data));
        return Unit.INSTANCE;
    }
}
