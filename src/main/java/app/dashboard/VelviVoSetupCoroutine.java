/*
 * Coroutine body that the dashboard view model launches to record an "SGSetUpButtonPressed"
 * analytics event with no attributes. create ties a new instance to the launching scope, invoke
 * chains create and invokeSuspend, and the body records the event and returns without ever
 * suspending.
 */
package app.dashboard;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel$triggerCountlyEventForVelviVoSetup$$inlined$launch$1", f = "DashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class VelviVoSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    // View model whose analytics tracker records the event. create copies it into each new
    // instance.
    public final DashboardViewModel $tmp0_rcvr;

    public VelviVoSetupCoroutine(DashboardViewModel dashboardViewModel, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.$tmp0_rcvr = dashboardViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance, so the scope set below is never shared between runs.
        VelviVoSetupCoroutine coroutine = new VelviVoSetupCoroutine(this.$tmp0_rcvr, continuation);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Start entry: creates the bound instance and runs its body immediately with Unit.
        return ((VelviVoSetupCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ao.o_2.c0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AnalyticsTracker analyticsTracker = this.$tmp0_rcvr.analytics;
        AnalyticsEventType analyticsEventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        // Sent with null attributes, so only the event name is recorded.
        analyticsTracker.recordEvent(new CountlyEventData("SGSetUpButtonPressed", null));
        // Returning Unit completes the coroutine within this call.
        return Unit.INSTANCE;
    }
}
