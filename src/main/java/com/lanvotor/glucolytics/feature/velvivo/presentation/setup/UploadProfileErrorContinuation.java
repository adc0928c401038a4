package com.lanvotor.glucolytics.feature.velvivo.presentation.setup;

import ao.o_2;

import el.z_2;

import kl.i_2;

import app.functions.p_2;

@kl.e_2(c = "com.lanvotor.glucolytics.feature.velvivo.presentation.setup.VelviVoSetupViewModel$handleUploadProfileError$2", f = "VelviVoSetupViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadProfileErrorContinuation extends i_2 implements p_2 {
    public final VelviVoSetupViewModel viewModel;

    public UploadProfileErrorContinuation(VelviVoSetupViewModel velviVoSetupViewModel, il.d_2<? super UploadProfileErrorContinuation> continuation) {
        super(2, (il.d_2) continuation);
        this.viewModel = velviVoSetupViewModel;
    }

    @Override
    public final il.d_2<z_2> e(Object obj, il.d_2<?> continuation) {
        return (il.d_2<z_2>) ((il.d_2) new UploadProfileErrorContinuation(this.viewModel, (il.d_2) continuation));
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((UploadProfileErrorContinuation) (Object) e(obj, (il.d_2) obj2)).m(z_2.a);
    }

    @Override
    public final Object m(Object obj) {
        jl.a_2 suspended = jl.a_2.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        VelviVoSetupViewModel velviVoSetupViewModel = this.viewModel;
        velviVoSetupViewModel.uiState.j(SetupUiState.LoadingState.INSTANCE);
        velviVoSetupViewModel.uiState.j(SetupUiState.UploadFailedState.INSTANCE);
        return z_2.a;
    }
}
