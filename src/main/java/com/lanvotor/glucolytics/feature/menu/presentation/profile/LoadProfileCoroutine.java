package com.lanvotor.glucolytics.feature.menu.presentation.profile;

import androidx.lifecycle.b0_2;

import ao.o_2;

import app.auth.UserInfoData;

import el.z_2;

import kl.e_2;
import kl.i_2;

import ko.d0_2;

import app.functions.p_2;

/**
 * Shows the loading state, then the name and e-mail of the loaded profile.
 */
@e_2(
        c = "com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileViewModel$onViewReady$1$2$1$1",
        f = "EditProfileViewModel.kt",
        l = {
        },
        m = "invokeSuspend")
public final class LoadProfileCoroutine extends i_2 implements p_2 {
    public final EditProfileViewModel viewModel;
    public final UserInfoData profileData;

    public LoadProfileCoroutine(final EditProfileViewModel editProfileViewModel,
                                UserInfoData userInfoData, il.d_2<? super LoadProfileCoroutine> continuation) {
        super(2, (il.d_2) continuation);
        this.viewModel = editProfileViewModel;
        this.profileData = userInfoData;
    }

    @Override
    public final il.d_2<z_2> e(Object obj,
                               il.d_2<?> continuation) {
        return (il.d_2<z_2>) (il.d_2) new LoadProfileCoroutine(this.viewModel,
                this.profileData, (il.d_2) continuation);
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((LoadProfileCoroutine) (Object) e((d0_2) coroutineScope, (il.d_2) continuation)).m(z_2.a);
    }

    @Override
    public final Object m(Object obj) {
        jl.a_2 coroutineSingletons = jl.a_2.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        this.viewModel.uiState.j(EditProfileViewModel.ProfileUiState.Loading.instance);
        b0_2<EditProfileViewModel.ProfileUiState> uiState = this.viewModel.uiState;
        UserInfoData userInfoData = this.profileData;
        uiState.j(new EditProfileViewModel.ProfileUiState.RemoteContentData(userInfoData.name, userInfoData.email));
        return z_2.a;
    }
}
