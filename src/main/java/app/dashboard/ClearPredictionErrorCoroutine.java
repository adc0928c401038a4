/*
 * Coroutine body that the dashboard view model launches to record an analytics event when a
 * prediction is cleared because of an error. The error message captured at construction becomes
 * the event's only attribute. create copies the view model and the message into a new instance
 * bound to the launching scope. invoke chains create and invokeSuspend, and the body runs to the
 * end in one call without suspending.
 */
package app.dashboard;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel$triggerClearPredictionDueToErrorEvent$$inlined$launch$1", f = "DashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearPredictionErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final DashboardViewModel $tmp0_rcvr;
    // Error text captured when the coroutine is built. create carries it over, and it is sent as
    // the value of the event's single attribute.
    public final String $errorMessage;

    public ClearPredictionErrorCoroutine(Continuation continuation, DashboardViewModel dashboardViewModel, String errorMessage) {
        // Arity 2 matches the two arguments invoke receives: the scope and the continuation.
        super(2, continuation);
        this.$tmp0_rcvr = dashboardViewModel;
        this.$errorMessage = errorMessage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance, and scope is stored here because invokeSuspend reads
        // it.
        ClearPredictionErrorCoroutine coroutine = new ClearPredictionErrorCoroutine(continuation, this.$tmp0_rcvr, this.$errorMessage);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Start path: builds a new instance for this scope and continuation, then runs its body at
        // once with Unit as the resume value.
        return ((ClearPredictionErrorCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ao.o_2.c0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AnalyticsTracker analyticsTracker = this.$tmp0_rcvr.analytics;
        AnalyticsEventType analyticsEventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        String errorMessage = this.$errorMessage;
        // The event has one attribute, keyed "With error message:", whose value is the captured
        // message.
        Map map = v4.a_2.P(new Pair("With error message:", errorMessage));
        analyticsTracker.recordEvent(new CountlyEventData("Clear Prediction due to error", map));
        // Returning Unit instead of the suspended marker completes the coroutine within this
        // single call.
        return Unit.INSTANCE;
    }
}
