/*
 * Puts EditProfileViewModel.uiState into the shared Loading state and changes nothing else. The
 * coroutine captures only the view model; e builds a fresh copy around a new continuation, and h
 * runs that copy's m with Unit, which returns Unit without suspending.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.profile;

import ao.o_2;

import kotlin.Unit;

import kl.e_2;
import kl.i_2;

import kotlinx.coroutines.CoroutineScope;

import app.functions.p_2;

@e_2(
        c = "com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileViewModel$onViewReady$1$2$2$1",
        f = "EditProfileViewModel.kt",
        l = {
        },
        m = "invokeSuspend")
public final class ResetLoadingCoroutine extends i_2 implements p_2 {
    public final EditProfileViewModel viewModel;

    public ResetLoadingCoroutine(EditProfileViewModel editProfileViewModel, kotlin.coroutines.Continuation<? super ResetLoadingCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = editProfileViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> e(Object obj,
                               kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ResetLoadingCoroutine(this.viewModel,
                (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        // Casting the first argument to CoroutineScope throws ClassCastException for any other
        // type.
        return ((ResetLoadingCoroutine) (Object) e((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        // Calls setValue directly, so it must run on the main thread; any content state set
        // earlier is replaced by Loading.
        this.viewModel.uiState.setValue(EditProfileViewModel.ProfileUiState.Loading.instance);
        return Unit.INSTANCE;
    }
}
