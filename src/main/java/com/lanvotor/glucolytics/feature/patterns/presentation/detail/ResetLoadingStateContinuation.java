/*
 * Coroutine body that sets the view model's UI state to what PatternUiState.copy builds from the
 * current state and COMPLETED. It uses an atomic read-build-swap on the uiState flow. create and
 * invoke give each launch its own instance, and the body finishes without suspending.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.functions.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.CoroutineUtils;
import kotlinx.coroutines.CoroutineScope;
import suspendable.DebugMetadata;
import suspendable.SuspendLambda;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel$makeRequestForOldCgmValues$4", f = "PatternIntervalSharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResetLoadingStateContinuation extends SuspendLambda implements BinaryFunction {
    public final PatternIntervalSharedViewModel viewModel;

    public ResetLoadingStateContinuation(PatternIntervalSharedViewModel viewModel, Continuation<? super ResetLoadingStateContinuation> resetLoadingStateContinuation) {
        super(2, (Continuation) resetLoadingStateContinuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> resetLoadingStateContinuation) {
        PatternIntervalSharedViewModel viewModel = this.viewModel;
        return (Continuation<Unit>) (Continuation) new ResetLoadingStateContinuation(viewModel, (Continuation) resetLoadingStateContinuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ResetLoadingStateContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(objResult);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        Object objValue;
        // Retry loop: if another writer changes uiState between the read and compareAndSet, the
        // swap fails and the copy is rebuilt from the newer value, so that write is not
        // overwritten with stale data.
        do {
            objValue = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(objValue, PatternIntervalSharedViewModel.PatternUiState.copy((PatternIntervalSharedViewModel.PatternUiState) objValue, PatternIntervalSharedViewModel.LoadState.COMPLETED)));
        return Unit.INSTANCE;
    }
}
