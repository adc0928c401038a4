/*
 * Runs as a one-step coroutine body for a failed profile upload. It writes UPLOADING to the view
 * model's validationState, then posts UPLOAD_FAILED to reportOption inside a new EventWrapper.
 * create builds a fresh instance bound to the view model, and invoke runs invokeSuspend with Unit,
 * which returns without suspending.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup;

import app.navigation.EventWrapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel$handleUploadProfileError$2", f = "PatternDetectionSetupContainerViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadProfileErrorContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PatternDetectionSetupContainerViewModel this$0;

    public UploadProfileErrorContinuation(PatternDetectionSetupContainerViewModel patternDetectionSetupContainerViewModel, Continuation<? super UploadProfileErrorContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = patternDetectionSetupContainerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the view model is carried into the new instance; obj is not used.
        return (Continuation<Unit>) (Continuation) new UploadProfileErrorContinuation(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UploadProfileErrorContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before either stream is written.
        ResultKt.throwOnFailure(obj);
        // UPLOADING is written on this error path too, and the success handler writes the same
        // value, so this state alone does not show the outcome.
        this.this$0.validationState.setValue(PatternDetectionSetupContainerViewModel.UiModel2.ValidationState.UPLOADING);
        // A new EventWrapper is built on each failure, so repeated failures post distinct values.
        this.this$0.reportOption.setValue(new EventWrapper<>(PatternDetectionSetupContainerViewModel.ReportOption.UPLOAD_FAILED));
        return Unit.INSTANCE;
    }
}
