package app.splash;

import ao.o_2;

import com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel;

import el.z_2;

import il.d_2;

import kl.e_2;

import kl.i_2;

import ko.d0_2;

import app.functions.p_2;

@e_2(c = "com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel$getUserInfo$2", f = "AnimatedSplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUserInfoCoroutine extends i_2 implements p_2 {
    public final AnimatedSplashViewModel viewModel;

    public GetUserInfoCoroutine(AnimatedSplashViewModel animatedSplashViewModel, d_2<? super GetUserInfoCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = animatedSplashViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((GetUserInfoCoroutine) (Object) e((d0_2) obj, (d_2) obj2)).m(z_2.a);
    }

    @Override
    public final d_2<z_2> e(Object obj, d_2<?> continuation) {
        return (d_2<z_2>) (d_2) new GetUserInfoCoroutine(viewModel, (d_2) continuation);
    }

    @Override
    public final Object m(Object obj) {
        jl.a_2 coroutineSuspended = jl.a_2.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        return viewModel.useCases.userInfoUseCase.ref.getValue();
    }
}
