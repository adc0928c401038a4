/*
 * Runs as a one-step coroutine body that reports a successful pattern-focus request through the
 * view model's uiState: PROCESSING first, then FOCUS_SAVED. It captures only the view model.
 * create builds a fresh instance for each run, and invoke passes Unit straight into invokeSuspend,
 * which never suspends.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationViewModel$handlePatternFocusSuccess$2", f = "FocusOnPatternNotificationViewModel.kt", l = {}, m = "invokeSuspend")
public final class FocusSuccessContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FocusOnPatternNotificationViewModel this$0;

    public FocusSuccessContinuation(FocusOnPatternNotificationViewModel focusOnPatternNotificationViewModel, Continuation<? super FocusSuccessContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = focusOnPatternNotificationViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the view model is carried over; the obj argument is ignored.
        return (Continuation<Unit>) (Continuation) new FocusSuccessContinuation(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FocusSuccessContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any state is written.
        ResultKt.throwOnFailure(obj);
        this.this$0.uiState.setValue(FocusOnPatternNotificationViewModel.ReportOption.ValidationState.PROCESSING);
        // This is the same final value the failure handler writes for a NoConnectivityData error,
        // so both cases end in one state.
        this.this$0.uiState.setValue(FocusOnPatternNotificationViewModel.ReportOption.UiModel.FOCUS_SAVED);
        return Unit.INSTANCE;
    }
}
