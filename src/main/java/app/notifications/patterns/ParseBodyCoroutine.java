/*
 * Packages a single suspend step as a Kotlin SuspendLambda that takes two arguments. invoke builds
 * a fresh instance through create and runs invokeSuspend at once. invokeSuspend reports a failed
 * body parse through the parser's analytics tracker and finishes with Unit. The PatternParser
 * passed in is the only state, and every copy made by create shares it.
 */
package app.notifications.patterns;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that records an analytics event when a notification body could not be parsed.
 */
@DebugMetadata(c = "com.lanvotor.glucolytics.core.notifications.domain.patterns.reminder.PatternReminderBodyParser$parseBody$1", f = "PatternReminderBodyParser.kt", l = {}, m = "invokeSuspend")
public final class ParseBodyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PatternParser parser;

    // Arity 2 matches Function2: the scope and the continuation that invoke receives.
    public ParseBodyCoroutine(PatternParser parser, Continuation<? super ParseBodyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.parser = parser;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ParseBodyCoroutine(parser, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so invoking with any other type throws
        // ClassCastException. The Unit passed here is only the starting result that invokeSuspend
        // checks.
        return ((ParseBodyCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure result, this rethrows it before any event is
        // recorded.
        ResultKt.throwOnFailure(obj);
        AnalyticsTracker analyticsTracker = parser.countlyHandler;
        AnalyticsEventType analyticsEventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        // Nothing here suspends, so the body runs to completion in one call and returns Unit
        // rather than the suspension marker.
        analyticsTracker.recordView(new CountlyEventData("PNBodyParsingFailed", null));
        return Unit.INSTANCE;
    }
}
