/*
 * Returns the current value held by the user-info wrapper in the splash view model's use cases. h
 * makes a new instance through e, which passes only viewModel along and ignores its first
 * argument, then runs m with Unit.
 */
package app.splash;

import ao.o_2;

import com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kl.e_2;

import kl.i_2;

import kotlinx.coroutines.CoroutineScope;

import app.functions.p_2;

@e_2(c = "com.lanvotor.glucolytics.feature.splash.presentation.splash.AnimatedSplashViewModel$getUserInfo$2", f = "AnimatedSplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetUserInfoCoroutine extends i_2 implements p_2 {
    public final AnimatedSplashViewModel viewModel;

    public GetUserInfoCoroutine(AnimatedSplashViewModel animatedSplashViewModel, Continuation<? super GetUserInfoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = animatedSplashViewModel;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((GetUserInfoCoroutine) (Object) e((CoroutineScope) obj, (Continuation) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> e(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetUserInfoCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        // Both value and getValue are read when m runs, not when the instance is built, and the
        // result goes back untyped as an Object for the caller to cast.
        return viewModel.useCases.userInfoUseCase.value.getValue();
    }
}
