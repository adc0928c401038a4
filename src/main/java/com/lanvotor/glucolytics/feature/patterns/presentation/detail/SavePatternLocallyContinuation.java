/*
 * Coroutine body that, once run, returns the shared view model's selectionEvents LiveData to the
 * Idle singleton. create and invoke build a fresh instance for each start and run it at once with
 * Unit as the resume value, and the body completes without suspending.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.functions.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.CoroutineUtils;
import kotlinx.coroutines.CoroutineScope;
import suspendable.DebugMetadata;
import suspendable.SuspendLambda;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel$savePatternLocallyUnSynced$1$1", f = "PatternIntervalSharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class SavePatternLocallyContinuation extends SuspendLambda implements BinaryFunction {
    public final PatternIntervalSharedViewModel viewModel;

    // Takes only the view model, because the body only resets the selection state and needs no
    // pattern.
    public SavePatternLocallyContinuation(PatternIntervalSharedViewModel viewModel, Continuation<? super SavePatternLocallyContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        PatternIntervalSharedViewModel viewModel = this.viewModel;
        return (Continuation<Unit>) (Continuation) new SavePatternLocallyContinuation(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SavePatternLocallyContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(objResult);
        PatternIntervalSharedViewModel viewModel = this.viewModel;
        // setValue is LiveData's main-thread setter, so this block must be launched on a
        // main-thread dispatcher; posting Idle from a background thread throws.
        viewModel.selectionEvents.setValue(PatternIntervalSharedViewModel.ZenlaVexSelectionEvents.Idle.instance);
        return Unit.INSTANCE;
    }
}
