package com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy;

import ao.o_2;

import el.z_2;

import il.d_2;

import kl.e_2;
import kl.i_2;

import ko.d0_2;

import app.functions.p_2;

@e_2(
        c = "com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel$makePutConsentsRequest$1$2$1",
        f = "PrivacySettingsViewModel.kt",
        l = {
        },
        m = "invokeSuspend")
public final class PutConsentsCoroutine extends i_2 implements p_2 {
    public final PrivacySettingsViewModel viewModel;

    public PutConsentsCoroutine(PrivacySettingsViewModel privacySettingsViewModel, d_2<? super PutConsentsCoroutine> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = privacySettingsViewModel;
    }

    @Override
    public final d_2<z_2> e(Object obj,
                            d_2<?> continuation) {
        return (d_2<z_2>) (d_2) new PutConsentsCoroutine(this.viewModel, (d_2) continuation);
    }

    @Override
    public final Object h(Object coroutineScope,
                          Object continuation) {
        return ((PutConsentsCoroutine) (Object) e((d0_2) coroutineScope, (d_2) continuation)).m(z_2.a);
    }

    @Override
    public final Object m(Object obj) {
        jl.a_2 coroutineSingletons = jl.a_2.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        this.viewModel.uiState.j(PrivacySettingsViewModel.PrivacyUiState.Idle.instance);

        this.viewModel.uiState.j(PrivacySettingsViewModel.PrivacyUiState.Saved.instance);
        return z_2.a;
    }
}
