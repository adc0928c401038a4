/*
 * A two-argument coroutine body that, when run, records a "PNBodyParsingFailed" view event through
 * the analytics object of the parser it was built with, then finishes with Unit. invoke builds a
 * fresh copy through create and runs its invokeSuspend at once. The body contains no suspension
 * point, so the work is done within that single call.
 */
package app.analytics2;

import app.analytics.AnalyticsEventType;
import app.analytics.CountlyEventData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.lanvotor.glucolytics.core.notifications.domain.patterns.summary.PatternSummaryBodyParser$parseBody$1",
        f = "PatternSummaryBodyParser.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ParseBodyContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final app.patternsummary.PatternSummaryDataParser parser;


    public ParseBodyContinuation(
            app.patternsummary.PatternSummaryDataParser patternNotificationParser, Continuation<? super app.analytics2.ParseBodyContinuation> completion) {
        // Arity 2 matches Function2: the scope and the continuation that invoke receives.
        super(2, (Continuation) completion);
        this.parser = patternNotificationParser;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is not stored. Only the parser and the new completion carry over, so
        // each run gets its own instance.
        return (Continuation<Unit>) (Continuation) new app.analytics2.ParseBodyContinuation(this.parser, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The Unit passed to invokeSuspend is the initial result of a coroutine that has not yet
        // suspended.
        return ((app.analytics2.ParseBodyContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ao.o_2.c0(result);
        AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        (this.parser).analytics.recordView(new CountlyEventData("PNBodyParsingFailed", null));
        return Unit.INSTANCE;
    }
}
