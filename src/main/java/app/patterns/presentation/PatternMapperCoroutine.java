/*
 * Background job that reports a pattern the presentation mapper could not map. It reads the
 * pattern's code and day-period code, puts them in a two-entry map, and records that map through
 * the lazily injected analytics tracker as an event named "PatternCodeMappingFailed". The mapper's
 * default branch launches it. create builds a fresh instance around the same pattern, and invoke
 * runs that instance's body straight away, so each run starts from a new object.
 */
package app.patterns.presentation;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import collections.MapsKt;

import kotlin.coroutines.Continuation;

import app.functions.BinaryFunction;

import java.util.Map;

import lambdas.DebugMetadata;
import lambdas.SuspendLambda;

import kotlin.Pair;
import kotlin.Unit;

import pattern.PatternData;

import util.CoroutineUtils;

@DebugMetadata(c = "com.lanvotor.glucolytics.core.shared.presentation.patterns.PatternDataToPresentationMapperKt$mapToPresentation$1", f = "PatternDataToPresentationMapper.kt", l = {}, m = "invokeSuspend")
public final class PatternMapperCoroutine extends SuspendLambda implements BinaryFunction {
    public final PatternData patternData;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in carries a failure, so nothing is recorded after a
        // failed start.
        CoroutineUtils.throwOnFailure(result);
        AnalyticsTracker tracker = (AnalyticsTracker) PatternDataToPresentationMapperKt.eventTracker$delegate.getValue();
        AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        Pair[] pairs = new Pair[2];
        PatternData pattern = this.patternData;
        int patternCode = pattern.patternCode;
        Integer code = Integer.valueOf(patternCode);
        pairs[0] = new Pair<>("Pattern code", code);
        // The period's code string, not the enum name, goes into the event.
        String periodCode = pattern.patternPeriod.code;
        pairs[1] = new Pair<>("day period code", periodCode);
        Map map = MapsKt.mapOf(pairs);
        tracker.recordView(new CountlyEventData("PatternCodeMappingFailed", map));
        return Unit.INSTANCE;
    }

    public PatternMapperCoroutine(PatternData patternData, Continuation<? super PatternMapperCoroutine> completion) {
        super(2, (Continuation) completion);
        this.patternData = patternData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per start keeps the captured pattern while giving each run its own
        // continuation.
        return (Continuation<Unit>) (Continuation) new PatternMapperCoroutine(this.patternData, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PatternMapperCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
