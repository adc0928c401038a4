/*
 * Publishes a remote profile into EditProfileViewModel.uiState: the coroutine body first sets the
 * shared Loading instance and then, in the same step with no suspension between, replaces it with
 * a RemoteContentData built from the captured UserInfoData's name and e-mail. e creates a fresh
 * copy bound to a new continuation, and h runs that copy's m with Unit, so each run starts from a
 * new object holding the same view model and data.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.profile;

import androidx.lifecycle.MutableLiveData;

import ao.o_2;

import app.auth.UserInfoData;

import kotlin.Unit;

import kl.e_2;
import kl.i_2;

import kotlinx.coroutines.CoroutineScope;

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
                                UserInfoData userInfoData, kotlin.coroutines.Continuation<? super LoadProfileCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = editProfileViewModel;
        this.profileData = userInfoData;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> e(Object obj,
                               kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new LoadProfileCoroutine(this.viewModel,
                this.profileData, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((LoadProfileCoroutine) (Object) e((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        // setValue requires the main thread, so this body must run on it; afterwards uiState holds
        // the RemoteContentData, not Loading.
        this.viewModel.uiState.setValue(EditProfileViewModel.ProfileUiState.Loading.instance);
        MutableLiveData<EditProfileViewModel.ProfileUiState> uiState = this.viewModel.uiState;
        UserInfoData userInfoData = this.profileData;
        uiState.setValue(new EditProfileViewModel.ProfileUiState.RemoteContentData(userInfoData.name, userInfoData.email));
        return Unit.INSTANCE;
    }
}
