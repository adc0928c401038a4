/*
 * Puts a ShowShortTermHypoCard into the dashboard state. The hypo threshold text, unit and
 * availability interval captured at construction go unchanged into the new card, which is passed
 * as the fifth argument of DashboardUiState.copy after four nulls. The update completes in a
 * single run with no suspension.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation;

import ao.CoroutineUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kl.DebugMetadata;
import kl.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.dashboard.DashboardUiState;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.functions.Function2;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel$emitShowSthpCard$2", f = "DashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class EmitShowSthpCardContinuation extends SuspendLambda implements Function2 {
    public final DashboardViewModel viewModel;
    public final String hypoThreshold;
    public final int unit;
    public final Pair<String, String> availabilityInterval;

    public EmitShowSthpCardContinuation(
            DashboardViewModel dashboardViewModel,
            String str,
            int i,
            Pair<String, String> pair,
            Continuation<? super EmitShowSthpCardContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = dashboardViewModel;
        this.hypoThreshold = str;
        this.unit = i;
        this.availabilityInterval = pair;
    }

    // create rebuilds the lambda with all four captured values, so every run of the body shows the
    // same card contents.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new EmitShowSthpCardContinuation(this.viewModel, this.hypoThreshold, this.unit, this.availabilityInterval, (Continuation) continuation);
    }

    // invoke starts a new instance for the given continuation and runs the body right away.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitShowSthpCardContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        DashboardUiState dashboardUiState;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // Retries until compareAndSet succeeds, each time copying the latest uiState, so this card
        // update never overwrites a state that changed after it was read.
        do {
            mutableStateFlow = this.viewModel.uiState;
            value = mutableStateFlow.getValue();
            dashboardUiState = (DashboardUiState) value;
        } while (!mutableStateFlow.compareAndSet(
                value,
                DashboardUiState.copy(
                        dashboardUiState, null, null, null, null,
                        new HypoCardState.ShowShortTermHypoCard(
                                this.hypoThreshold, this.unit, this.availabilityInterval),
                        15)));
        return Unit.INSTANCE;
    }
}
