/*
 * Coroutine body that records a chosen pattern on the shared view model: it stores the pattern in
 * selectedPattern and then posts the PatternSelected value on the selection LiveData. create
 * copies the three captured values into a new instance bound to the given continuation, and invoke
 * runs that instance straight away with Unit as the resume value.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.functions.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import pattern.PatternData;
import results.CoroutineUtils;
import kotlinx.coroutines.CoroutineScope;
import suspendable.DebugMetadata;
import suspendable.SuspendLambda;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel$onPatternSelected$1$1", f = "PatternIntervalSharedViewModel.kt", l = {}, m = "invokeSuspend")
public final class SelectPatternContinuation extends SuspendLambda implements BinaryFunction {
    public final PatternIntervalSharedViewModel viewModel;
    public final PatternData pattern;
    // The event posted to observers; it is stored and emitted as given, not built from pattern.
    public final PatternIntervalSharedViewModel.PatternSelected selection;

    public SelectPatternContinuation(PatternIntervalSharedViewModel viewModel, PatternData pattern, PatternIntervalSharedViewModel.PatternSelected selection, Continuation<? super SelectPatternContinuation> selectPatternContinuation) {
        super(2, (Continuation) selectPatternContinuation);
        this.viewModel = viewModel;
        this.pattern = pattern;
        this.selection = selection;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> selectPatternContinuation) {
        PatternIntervalSharedViewModel viewModel = this.viewModel;
        PatternData pattern = this.pattern;
        PatternIntervalSharedViewModel.PatternSelected selection = this.selection;
        return (Continuation<Unit>) (Continuation) new SelectPatternContinuation(viewModel, pattern, selection, (Continuation) selectPatternContinuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SelectPatternContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object objResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(objResult);
        PatternIntervalSharedViewModel intervalSharedViewModel = this.viewModel;
        // Stored before the LiveData is set, because setValue notifies active observers
        // synchronously; an observer that reads selectedPattern during that notification therefore
        // sees this pattern rather than the previous one.
        intervalSharedViewModel.selectedPattern = this.pattern;
        // Must run on the main thread, as setValue requires.
        intervalSharedViewModel.selection.setValue(this.selection);
        return Unit.INSTANCE;
    }
}
