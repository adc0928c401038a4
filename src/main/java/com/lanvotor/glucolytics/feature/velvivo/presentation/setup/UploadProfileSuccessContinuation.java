/*
 * A coroutine body, run by handleUploadProfileSuccess on the main context, that turns an uploaded
 * profile into the success screen's description. It posts LoadingState and reads the stored
 * reminder time from the profile's notification settings. It then posts NavigateToScreen for the
 * success screen, carrying either a formatted message or the opt-out text. The profile is captured
 * at construction and copied into each fresh instance made by e.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.setup;

import androidx.lifecycle.MutableLiveData;

import ao.o_2;

import com.roche.smartguide.predict.eu.R;

import kotlin.Unit;

import formatting.StringFormatter;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import kl.i_2;

import app.settings3.NotificationSettingsData;
import app.settings3.UserProfileEntity;

import app.velvivo.setup.VelviVoSetupProviderHolder;

import app.functions.p_2;

import uimodel.SetupScreen;

@kl.e_2(c = "com.lanvotor.glucolytics.feature.velvivo.presentation.setup.VelviVoSetupViewModel$handleUploadProfileSuccess$2", f = "VelviVoSetupViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadProfileSuccessContinuation extends i_2 implements p_2 {
    public final VelviVoSetupViewModel viewModel;
    public final UserProfileEntity profile;

    public UploadProfileSuccessContinuation(VelviVoSetupViewModel velviVoSetupViewModel, UserProfileEntity userProfileEntity, kotlin.coroutines.Continuation<? super UploadProfileSuccessContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = velviVoSetupViewModel;
        this.profile = userProfileEntity;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> e(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Copies both captured values into the new instance. The first argument is unused.
        return (kotlin.coroutines.Continuation<Unit>) ((kotlin.coroutines.Continuation) new UploadProfileSuccessContinuation(this.viewModel, this.profile, (kotlin.coroutines.Continuation) continuation));
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Builds that copy and runs its body straight away with Unit.
        return ((UploadProfileSuccessContinuation) (Object) e(obj, (kotlin.coroutines.Continuation) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.c0(obj);
        VelviVoSetupViewModel velviVoSetupViewModel = this.viewModel;
        velviVoSetupViewModel.uiState.setValue(SetupUiState.LoadingState.INSTANCE);
        MutableLiveData<SetupUiState> uiState = velviVoSetupViewModel.uiState;
        NotificationSettingsData notificationSettings = this.profile.notificationSettings;
        String notificationTime;
        // A profile without notification settings takes the opt-out branch, the same as an empty
        // time.
        if (notificationSettings != null) {
            notificationTime = notificationSettings.velviVoNotificationTime;
        } else {
            notificationTime = null;
        }
        VelviVoSetupProviderHolder providerHolder = velviVoSetupViewModel.resourceProvider;
        String description;
        // A null or empty time selects the opt-out text. Any other value must parse as a zoned
        // date-time, or ZonedDateTime.parse throws DateTimeParseException.
        if (notificationTime != null && notificationTime.length() != 0) {
            Object[] args = new Object[3];
            // Only hour and minute are kept, in the value's own offset without conversion. For
            // example, a stored time of 22:30 gives "22:30".
            args[0] = ZonedDateTime.parse(notificationTime).format(DateTimeFormatter.ofPattern("HH:mm")).toString();
            int unitCode = velviVoSetupViewModel.glucoseSettings.settings.getUnitCode();
            // The same 70.0 value that step one shows, formatted for the user's unit code, fills
            // the second slot. The third slot is that unit's label text.
            args[1] = dn.i_2.formatGlucoseValue(70.0, unitCode);
            String message = providerHolder.resourceProvider.getString(R.string.velviVo_successScreen_message);
            int unitLabelRes = dn.i_2.getUnitLabelRes(unitCode);
            args[2] = providerHolder.resourceProvider.getString(unitLabelRes);
            // The message resource is filled with three arguments in order: time, value, unit
            // label.
            description = StringFormatter.format(args, 3, message, "format(this, *args)");
        } else {
            description = providerHolder.resourceProvider.getString(R.string.sleepGeniu_setup_success_notificationOptout);
        }
        // Replaces LoadingState within the same run.
        uiState.setValue(new SetupUiState.NavigateToScreen(SetupScreen.SUCCESS_SCREEN, description));
        return Unit.INSTANCE;
    }
}
