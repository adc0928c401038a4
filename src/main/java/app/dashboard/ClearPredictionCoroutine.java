/*
 * Coroutine body launched from GraphViewModel that records one analytics view event for clearing
 * the prediction when there is no internet, then completes with Unit. create builds a fresh
 * instance bound to the same view model and stores the launching scope in L$0. invoke chains
 * create and invokeSuspend, so each launch runs the body once. The body has no suspension point.
 */
package app.dashboard;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;
import app.coroutine.CoroutineUtils;
import com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.GraphViewModel$triggerClearPredictionWhenNoInternetEvent$$inlined$launch$1", f = "GraphViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearPredictionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope handed to create; invokeSuspend reads it back before doing its
    // work.
    public Object L$0;
    public final GraphViewModel this$0;

    public ClearPredictionCoroutine(GraphViewModel graphViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = graphViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per launch keeps each run's scope apart from the instance that created
        // it.
        ClearPredictionCoroutine coroutine = new ClearPredictionCoroutine(this.this$0, continuation);
        coroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearPredictionCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        AnalyticsTracker analyticsTracker = this.this$0.analyticsTracker;
        AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        // The event data carries the literal name and null as its second argument. Nothing here is
        // awaited, so the body returns Unit directly instead of COROUTINE_SUSPENDED.
        analyticsTracker.recordView(new CountlyEventData("Clear Prediction when no Internet", null));
        return Unit.INSTANCE;
    }
}
