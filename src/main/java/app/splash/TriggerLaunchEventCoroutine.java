/*
 * Records an analytics view event named AppLaunchedNoAuthentication through the splash view
 * model's tracker. h builds a new instance through e, which keeps the scope argument in L$0, then
 * runs m with Unit. m sends one event per run and returns Unit.
 */
package app.splash;

import ao.o_2;

import app.analytics.AnalyticsEventType;

import app.analytics.CountlyEventData;

import com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kl.e_2;

import kl.i_2;

import kotlinx.coroutines.CoroutineScope;

import app.functions.p_2;

@e_2(c = "com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel$triggerEventAppLaunchedNoAuthentication$$inlined$launch$1", f = "AnimatedSplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class TriggerLaunchEventCoroutine extends i_2 implements p_2 {
    // Set only by e, from its first argument, and m reads it back as a CoroutineScope.
    public Object L$0;
    public final AnimatedSplashViewModel viewModel;

    public TriggerLaunchEventCoroutine(AnimatedSplashViewModel animatedSplashViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = animatedSplashViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((TriggerLaunchEventCoroutine) (Object) e((CoroutineScope) obj, (Continuation) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> e(Object obj, Continuation<?> continuation) {
        TriggerLaunchEventCoroutine triggerLaunchEventCoroutine = new TriggerLaunchEventCoroutine(viewModel, continuation);
        triggerLaunchEventCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) triggerLaunchEventCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        // The event name is a fixed string and the second argument is null. Each run of m records
        // a separate event, so repeated launches give repeated events.
        viewModel.analyticsTracker.recordView(new CountlyEventData("AppLaunchedNoAuthentication", null));
        return Unit.INSTANCE;
    }
}
