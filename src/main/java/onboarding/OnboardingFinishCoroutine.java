/*
 * Coroutine body that records an onboarding-completed view with analytics. create builds a fresh
 * copy bound to the same FinishViewModel and stores the given scope on it, and invoke creates that
 * copy and runs invokeSuspend on it directly. invokeSuspend first passes the resume value to
 * o_2.c0. It then records a CountlyEventData named OnboardingCompletedReached, with a null second
 * argument, on the view model's analytics tracker. It never suspends and returns Unit once the
 * event is recorded.
 */
package onboarding;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;

import ao.o_2;

import com.lanvotor.glucolytics.feature.onboarding.presentation.finish.FinishViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.onboarding.presentation.finish.GreatGetStartedViewModel$onViewCreated$$inlined$launch$1", f = "GreatGetStartedViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnboardingFinishCoroutine extends SuspendLambda implements Function2 {
    // Set by create from its first argument, which invoke first casts to CoroutineScope.
    public Object scope;
    public final FinishViewModel viewModel;

    public OnboardingFinishCoroutine(Continuation continuation, FinishViewModel greatGetStartedViewModel) {
        super(2, continuation);
        this.viewModel = greatGetStartedViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        OnboardingFinishCoroutine coroutine = new OnboardingFinishCoroutine(continuation, this.viewModel);
        coroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs on a new instance, so the scope field of the instance invoke is called
        // on stays unset.
        return ((OnboardingFinishCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AnalyticsTracker analyticsTracker = this.viewModel.analytics;
        AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        analyticsTracker.recordView(new CountlyEventData("OnboardingCompletedReached", null));
        return Unit.INSTANCE;
    }
}
