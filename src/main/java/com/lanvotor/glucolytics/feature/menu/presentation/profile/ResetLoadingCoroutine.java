package com.lanvotor.glucolytics.feature.menu.presentation.profile;

import ao.o_2;

import el.z_2;

import kl.e_2;
import kl.i_2;

import ko.d0_2;

import app.functions.p_2;

@e_2(
        c = "com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileViewModel$onViewReady$1$2$2$1",
        f = "EditProfileViewModel.kt",
        l = {
        },
        m = "invokeSuspend")
public final class ResetLoadingCoroutine extends i_2 implements p_2 {
    public final EditProfileViewModel viewModel;

    public ResetLoadingCoroutine(EditProfileViewModel editProfileViewModel, il.d_2<? super ResetLoadingCoroutine> continuation) {
        super(2, (il.d_2) continuation);
        this.viewModel = editProfileViewModel;
    }

    @Override
    public final il.d_2<z_2> e(Object obj,
                               il.d_2<?> continuation) {
        return (il.d_2<z_2>) (il.d_2) new ResetLoadingCoroutine(this.viewModel,
                (il.d_2) continuation);
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((ResetLoadingCoroutine) (Object) e((d0_2) coroutineScope, (il.d_2) continuation)).m(z_2.a);
    }

    @Override
    public final Object m(Object obj) {
        jl.a_2 coroutineSingletons = jl.a_2.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        this.viewModel.uiState.j(EditProfileViewModel.ProfileUiState.Loading.instance);
        return z_2.a;
    }
}
