/*
 * Sets the short-term hypo card back to HypoCardIdle. When run, it writes a copy of the current
 * DashboardUiState with HypoCardIdle.INSTANCE as the fifth argument of copy, after four nulls.
 * Nothing else is done, and the body returns without suspending.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation;

import ao.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kl.DebugMetadata;
import kl.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.dashboard.DashboardUiState;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.functions.Function2;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel$handleFailedSthpRequest$2", f = "DashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class HandleFailedSthpRequestContinuation extends SuspendLambda implements Function2 {
    public final DashboardViewModel viewModel;

    // Captures only the view model, because the state change needs no other input.
    public HandleFailedSthpRequestContinuation(DashboardViewModel dashboardViewModel, Continuation<? super HandleFailedSthpRequestContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = dashboardViewModel;
    }

    // create makes a new instance around the same view model, so the lambda can be started more
    // than once.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HandleFailedSthpRequestContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HandleFailedSthpRequestContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // compareAndSet fails if uiState changed after getValue; the loop then copies the newer
        // state, so the reset never discards another writer's change.
        do {
            mutableStateFlow = this.viewModel.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(
                value,
                DashboardUiState.copy(
                        (DashboardUiState) value, null, null, null, null,
                        HypoCardState.HypoCardIdle.INSTANCE,
                        15)));
        return Unit.INSTANCE;
    }
}
