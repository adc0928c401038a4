/*
 * Returns the privacy screen to Idle and then posts a NavigateBack event, touching both of the
 * view model's LiveData fields. The coroutine captures only PrivacySettingsViewModel; e wraps the
 * same view model with a new continuation, and h builds that copy and runs its m with Unit, which
 * completes without suspending.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy;

import ao.o_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kl.e_2;
import kl.i_2;

import kotlinx.coroutines.CoroutineScope;

import app.functions.p_2;

import app.navigation.EventWrapper;

@e_2(
        c = "com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsViewModel$makePutConsentsRequest$1$1$1",
        f = "PrivacySettingsViewModel.kt",
        l = {
        },
        m = "invokeSuspend")
public final class PutConsentsSuccessCoroutine extends i_2 implements p_2 {
    public final PrivacySettingsViewModel viewModel;

    public PutConsentsSuccessCoroutine(final PrivacySettingsViewModel privacySettingsViewModel,
                                       Continuation<? super PutConsentsSuccessCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = privacySettingsViewModel;
    }

    @Override
    public final Continuation<Unit> e(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PutConsentsSuccessCoroutine(this.viewModel,
                (Continuation) continuation);
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        // A first argument that is not a CoroutineScope makes the cast throw ClassCastException.
        return ((PutConsentsSuccessCoroutine) (Object) e((CoroutineScope) coroutineScope, (Continuation) continuation)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        // The state goes first and the event second, so uiState is already Idle when the
        // NavigateBack wrapper is posted; both calls must run on the main thread.
        this.viewModel.uiState.setValue(PrivacySettingsViewModel.PrivacyUiState.Idle.instance);
        this.viewModel.navigationEvents.setValue(new EventWrapper<>(PrivacySettingsViewModel.PrivacyEvent.NavigateBack.instance));
        return Unit.INSTANCE;
    }
}
