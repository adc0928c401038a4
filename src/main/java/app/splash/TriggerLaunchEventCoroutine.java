package app.splash;

import ao.o_2;

import app.analytics.AnalyticsEventType;

import app.analytics.CountlyEventData;

import com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel;

import el.z_2;

import il.d_2;

import kl.e_2;

import kl.i_2;

import ko.d0_2;

import app.functions.p_2;

@e_2(c = "com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel$triggerEventAppLaunchedNoAuthentication$$inlined$launch$1", f = "AnimatedSplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class TriggerLaunchEventCoroutine extends i_2 implements p_2 {
    public Object L$0;
    public final AnimatedSplashViewModel viewModel;

    public TriggerLaunchEventCoroutine(AnimatedSplashViewModel animatedSplashViewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = animatedSplashViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((TriggerLaunchEventCoroutine) (Object) e((d0_2) obj, (d_2) obj2)).m(z_2.a);
    }

    @Override
    public final d_2<z_2> e(Object obj, d_2<?> continuation) {
        TriggerLaunchEventCoroutine triggerLaunchEventCoroutine = new TriggerLaunchEventCoroutine(viewModel, continuation);
        triggerLaunchEventCoroutine.L$0 = obj;
        return (d_2<z_2>) (d_2) triggerLaunchEventCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        jl.a_2 coroutineSuspended = jl.a_2.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        d0_2 coroutineScope = (d0_2) this.L$0;
        AnalyticsEventType eventType = AnalyticsEventType.PREDICTION_TRUNCATED_HYPO_THRESHOLD;
        viewModel.analyticsTracker.recordView(new CountlyEventData("AppLaunchedNoAuthentication", null));
        return z_2.a;
    }
}
