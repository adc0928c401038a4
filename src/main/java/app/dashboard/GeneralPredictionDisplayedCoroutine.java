/*
 * Records one analytics view event named GeneralPredictionDisplayed through the dashboard view
 * model's tracker when launched as a coroutine. create copies the launching scope into result on a
 * new instance, and invoke runs that instance's invokeSuspend at once, since the block never
 * suspends.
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
import results.CoroutineUtils;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel$onNewPredictionReceived$$inlined$launch$1", f = "DashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class GeneralPredictionDisplayedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the value passed to create; invokeSuspend reads it back as the coroutine scope.
    public Object result;
    public final DashboardViewModel viewModel;

    public GeneralPredictionDisplayedCoroutine(final DashboardViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // A new instance per call keeps each launch's result and continuation separate.
        GeneralPredictionDisplayedCoroutine generalPredictionDisplayedCoroutine = new GeneralPredictionDisplayedCoroutine(this.viewModel, $completion);
        generalPredictionDisplayedCoroutine.result = value;
        return (Continuation<Unit>) (Continuation) generalPredictionDisplayedCoroutine;
    }


    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The casts assume the first argument is a CoroutineScope and the second a Continuation;
        // anything else throws ClassCastException.
        return ((GeneralPredictionDisplayedCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        AnalyticsTracker analyticsTracker = this.viewModel.analyticsTracker;
        AnalyticsEventType analyticsEventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        // The event carries only its name, with null as the second argument.
        analyticsTracker.recordView(new CountlyEventData("GeneralPredictionDisplayed", null));
        // Unit is returned directly because nothing here suspends.
        return Unit.INSTANCE;
    }
}
