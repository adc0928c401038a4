/*
 * A coroutine body that handleUploadProfileError passes to i_2.D0 with the main context. When run,
 * it posts LoadingState and then UploadFailedState. It captures only the view model, and its body
 * never suspends, so each run finishes in one pass and returns Unit.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.setup;

import ao.o_2;

import kotlin.Unit;

import kl.i_2;

import app.functions.p_2;

@kl.e_2(c = "com.lanvotor.glucolytics.feature.velvivo.presentation.setup.VelviVoSetupViewModel$handleUploadProfileError$2", f = "VelviVoSetupViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadProfileErrorContinuation extends i_2 implements p_2 {
    public final VelviVoSetupViewModel viewModel;

    public UploadProfileErrorContinuation(VelviVoSetupViewModel velviVoSetupViewModel, kotlin.coroutines.Continuation<? super UploadProfileErrorContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = velviVoSetupViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> e(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a fresh instance bound to the given continuation. The first argument is ignored.
        return (kotlin.coroutines.Continuation<Unit>) ((kotlin.coroutines.Continuation) new UploadProfileErrorContinuation(this.viewModel, (kotlin.coroutines.Continuation) continuation));
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Creates that fresh instance and runs its body at once, with Unit as the resumed value.
        return ((UploadProfileErrorContinuation) (Object) e(obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        VelviVoSetupViewModel velviVoSetupViewModel = this.viewModel;
        // LiveData.setValue must run on the main thread, which matches the main context that the
        // view model supplies.
        velviVoSetupViewModel.uiState.setValue(SetupUiState.LoadingState.INSTANCE);
        velviVoSetupViewModel.uiState.setValue(SetupUiState.UploadFailedState.INSTANCE);
        return Unit.INSTANCE;
    }
}
