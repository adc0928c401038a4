/*
 * Runs as a one-step coroutine body for a successful profile upload. After setting validationState
 * to UPLOADING, it builds a title and a message from string resources and posts them to
 * successScreen as a SuccessScreen event. The view model's isNotificationEnabled flag decides
 * which strings are used. When the flag is on, the message includes the notification time as hours
 * and minutes. The title and message travel as key-value pairs under two fixed keys.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup;

import androidx.lifecycle.MutableLiveData;

import com.roche.smartguide.predict.eu.R;

import app.navigation.EventWrapper;

import fl.e0_2;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.patterns.presentation.PatternUtilsKt;

import resources.SetupResources;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel$handleUploadProfileSuccess$2", f = "PatternDetectionSetupContainerViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadProfileSuccessContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PatternDetectionSetupContainerViewModel this$0;

    public UploadProfileSuccessContinuation(PatternDetectionSetupContainerViewModel patternDetectionSetupContainerViewModel, Continuation<? super UploadProfileSuccessContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = patternDetectionSetupContainerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadProfileSuccessContinuation(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UploadProfileSuccessContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String title;
        String message;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any stream is written.
        ResultKt.throwOnFailure(obj);
        PatternDetectionSetupContainerViewModel patternDetectionSetupContainerViewModel = this.this$0;
        patternDetectionSetupContainerViewModel.validationState.setValue(PatternDetectionSetupContainerViewModel.UiModel2.ValidationState.UPLOADING);
        // Raw MutableLiveData, so the setValue below is not type-checked against SuccessScreen.
        MutableLiveData successScreen = patternDetectionSetupContainerViewModel.successScreen;
        // Read once here, so the texts follow the flag's value at the moment this runs.
        boolean isNotificationEnabled = patternDetectionSetupContainerViewModel.isNotificationEnabled;
        SetupResources setupResources = patternDetectionSetupContainerViewModel.setupResources;
        if (isNotificationEnabled) {
            title = setupResources.resourceProvider.getString(R.string.patternDetection_notificationOn);
            ZonedDateTime notificationTime = patternDetectionSetupContainerViewModel.notificationTime;
            // HH:mm gives 24-hour time, so 7:05 pm becomes 19:05. If notificationTime is null,
            // String.valueOf turns it into the text null, and that text is placed in the message.
            message = PatternUtilsKt.formatString(new Object[]{String.valueOf(notificationTime != null ? notificationTime.format(DateTimeFormatter.ofPattern("HH:mm")) : null)}, 1, setupResources.resourceProvider.getString(R.string.patternDetection_setup_success_notificationOptin), "format(this, *args)");
        } else {
            title = setupResources.resourceProvider.getString(R.string.patternDetection_notificationOff);
            // The opt-out message takes no arguments, so notificationTime is not read on this
            // branch.
            message = setupResources.resourceProvider.getString(R.string.patternDetection_setup_success_notificationOptout);
        }
        // The keys success_screen_message and success_screen_title are literals, so any reader of
        // this event must match them exactly. The message pair comes before the title.
        successScreen.setValue(new EventWrapper<>(new PatternDetectionSetupContainerViewModel.UiModel.SuccessScreen(PatternDetectionSetupContainerViewModel.SetupScreen.SUCCESS_SCREEN, e0_2.e0(new Pair<>("success_screen_message", message), new Pair<>("success_screen_title", title)))));
        return Unit.INSTANCE;
    }
}
