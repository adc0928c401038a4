/*
 * Runs as a one-step coroutine body that reports the result of a failed pattern-focus request
 * through the view model's uiState. It writes PROCESSING first, then chooses the final value from
 * the kind of NetworkErrorType it was built with. The coroutine machinery calls create to get a
 * fresh instance bound to a new continuation and then invokeSuspend, which finishes without
 * suspending.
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

import app.network.result.NetworkErrorType;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationViewModel$handlePatternFocusFailure$2", f = "FocusOnPatternNotificationViewModel.kt", l = {}, m = "invokeSuspend")
public final class FocusFailureContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The error captured at construction, and the only input that decides the final state.
    public final NetworkErrorType $notification;
    public final FocusOnPatternNotificationViewModel this$0;

    public FocusFailureContinuation(FocusOnPatternNotificationViewModel focusOnPatternNotificationViewModel, NetworkErrorType networkErrorType, Continuation<? super FocusFailureContinuation> continuation) {
        // Arity 2 matches the two arguments of invoke, the scope and the continuation.
        super(2, (Continuation) continuation);
        this.this$0 = focusOnPatternNotificationViewModel;
        this.$notification = networkErrorType;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Passes both captured values into a new instance so each run has its own copy; the obj
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new FocusFailureContinuation(this.this$0, this.$notification, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FocusFailureContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value holds a failure, so no UI state is written in that case.
        ResultKt.throwOnFailure(obj);
        // Written before the final value on both branches below.
        this.this$0.uiState.setValue(FocusOnPatternNotificationViewModel.ReportOption.ValidationState.PROCESSING);
        NetworkErrorType networkErrorType = this.$notification;
        // This error type ends in the same state as a successful focus request.
        if (networkErrorType instanceof NetworkErrorType.NoConnectivityData) {
            this.this$0.uiState.setValue(FocusOnPatternNotificationViewModel.ReportOption.UiModel.FOCUS_SAVED);
        } else {
            // Every other error type ends in ERROR, and so does a null one, since instanceof is
            // false for null.
            this.this$0.uiState.setValue(FocusOnPatternNotificationViewModel.ReportOption.UiModelError.ERROR);
        }
        // Returning Unit instead of COROUTINE_SUSPENDED completes the coroutine in this single
        // call.
        return Unit.INSTANCE;
    }
}
