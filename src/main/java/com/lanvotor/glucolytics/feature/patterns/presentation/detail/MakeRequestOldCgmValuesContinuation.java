/*
 * Coroutine body that publishes a finished load of CGM readings. It captures the shared view model
 * and a map of readings grouped by date, and when it runs it replaces the view model's uiState
 * with those readings marked COMPLETED. create and invoke let the coroutine machinery start a
 * fresh copy of the block for each launch.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail;

import cgm.CgmReading;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.functions.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.CoroutineUtils;
import kotlinx.coroutines.CoroutineScope;
import suspendable.DebugMetadata;
import suspendable.SuspendLambda;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel$makeRequestForOldCgmValues$3", f = "PatternIntervalSharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class MakeRequestOldCgmValuesContinuation extends SuspendLambda implements BinaryFunction {

    public final PatternIntervalSharedViewModel viewModel;
    // Readings keyed by calendar day; they are kept as given and placed into the new state as is.
    public final Map<LocalDate, List<CgmReading>> cgmValues;

    public MakeRequestOldCgmValuesContinuation(PatternIntervalSharedViewModel viewModel, Map<LocalDate, List<CgmReading>> cgmValues, Continuation<? super MakeRequestOldCgmValuesContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.cgmValues = cgmValues;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        PatternIntervalSharedViewModel viewModel = this.viewModel;
        Map<LocalDate, List<CgmReading>> cgmValues = this.cgmValues;
        return (Continuation<Unit>) (Continuation) new MakeRequestOldCgmValuesContinuation(viewModel, cgmValues, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once, with
        // Unit as the resume value.
        return ((MakeRequestOldCgmValuesContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        PatternIntervalSharedViewModel.LoadState loadState = PatternIntervalSharedViewModel.LoadState.COMPLETED;
        Map<LocalDate, List<CgmReading>> cgmValues = this.cgmValues;
        // The whole state is replaced rather than merged, so any readings held before are dropped;
        // an empty map gives a completed state with no data.
        mutableStateFlow.setValue(new PatternIntervalSharedViewModel.PatternUiState(cgmValues, loadState));
        return Unit.INSTANCE;
    }
}
