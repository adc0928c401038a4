/*
 * Drives a two-step setup. Step one holds the notifications switch, and step two picks a reminder
 * time inside a window. The window runs from one minute before the default end time today to one
 * minute after the default start time tomorrow. Every screen change goes through the uiState
 * LiveData. currentStep tells onNotificationPermissionChanged which step a permission result
 * belongs to, and notificationTime keeps the chosen time between calls. The two static handlers
 * post upload outcomes on the main context.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.setup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;

import com.roche.smartguide.predict.eu.R;

import dn.i_2;

import kotlin.Pair;
import kotlin.Unit;

import gd.GetBgUnitUseCase;

import java.time.LocalDate;
import java.time.LocalDateTime;

import app.notifications3.NotificationPermissionChecker;

import app.velvivo.setup.VelviVoSetupProviderHolder;

import rl.l_2;

import app.schedule.time.ScheduleTimeConstants;

import setup.SetupStateRepository;

import datetime.DateTimeLimit;

import app.settings3.UserProfileEntity;

import uimodel.BackgroundLimit;
import uimodel.SetupScreen;
import uimodel.StepProgress;

public final class VelviVoSetupViewModel extends ViewModel {

    public final GetBgUnitUseCase glucoseSettings;
    public final VelviVoSetupProviderHolder resourceProvider;
    public final SetupStateRepository notificationSettings;
    public final NotificationPermissionChecker permissionChecker;
    public final AnalyticsTracker coordinator;

    /**
     * Holds 1 or 2. It is set by showStepOne and setNotificationsEnabled, and read when a
     * permission result arrives.
     */
    public int currentStep;
    /**
     * Always taken from the permission checker, both at construction and on each
     * setNotificationsEnabled call.
     */
    public boolean notificationsEnabled;
    /**
     * Fixed at construction from that day's date, so a view model kept past midnight keeps the
     * earlier window.
     */
    public final Pair<LocalDateTime, LocalDateTime> allowedWindow;

    public final MutableLiveData<SetupUiState> uiState = new MutableLiveData<>();

    public VelviVoSetupViewModel(GetBgUnitUseCase glucoseSettings, VelviVoSetupProviderHolder resourceProvider, SetupStateRepository notificationSettings, NotificationPermissionChecker permissionChecker, AnalyticsTracker coordinator) {
        super();
        this.glucoseSettings = glucoseSettings;
        this.resourceProvider = resourceProvider;
        this.notificationSettings = notificationSettings;
        this.permissionChecker = permissionChecker;
        this.coordinator = coordinator;

        this.currentStep = 1;
        this.notificationsEnabled = permissionChecker.areNotificationsEnabled();

        LocalDate now = resourceProvider.currentTimeProvider.now().toLocalDate();
        // Because NextButtonStateUpdater treats both bounds as exclusive, the one-minute margins
        // let the default end and start times themselves pass.
        this.allowedWindow = new Pair<>(
                now.atTime(ScheduleTimeConstants.DEFAULT_END_TIME).minusMinutes((long)1),
                now.plusDays((long)1).atTime(ScheduleTimeConstants.DEFAULT_START_TIME).plusMinutes((long)1)
        );

    }

    public static final Object handleUploadProfileError(VelviVoSetupViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        // Passes the main context and a new error continuation to i_2.D0. A COROUTINE_SUSPENDED
        // result goes back to the caller unchanged, and anything else becomes Unit.
        Object coroutine = i_2.D0(viewModel.resourceProvider.coroutineContextProvider.main(), new UploadProfileErrorContinuation(viewModel, null), continuation);
        if (coroutine == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return coroutine;
        }
        return Unit.INSTANCE;
    }

    public final void showStepOne() {
        currentStep = 1;
        int unitCode = glucoseSettings.settings.getUnitCode();
        // Progress 50 marks the first of two steps. The value and its unit label both come from
        // the unit code, which is read once.
        uiState.setValue(new SetupUiState.StepOne(
                resourceProvider.resourceProvider.getString(R.string.app_next),
                notificationsEnabled,
                new StepProgress(currentStep, 50),
                new BackgroundLimit(
                        i_2.formatGlucoseValue(70.0, unitCode), i_2.getUnitLabelRes(unitCode)
                )
        ));
    }

    public final void onNotificationPermissionChanged(Boolean isGranted) {
        // On step one the result either moves on or opens the introduction screen with an empty
        // description. On any other step the flow goes back to step one.
        if (currentStep == 1) {
            if (l_2.a(isGranted, Boolean.TRUE)) {
                uiState.setValue(SetupUiState.ProceedToNextStepState.INSTANCE);
            } else {
                uiState.setValue(new SetupUiState.NavigateToScreen(SetupScreen.INTRODUCTION_SCREEN, ""));
            }
        } else {
            showStepOne();
        }
    }
    /** The reminder time picked in step two (a time before noon is the next morning's). */
    public LocalDateTime notificationTime;

    public static final Object handleUploadProfileSuccess(VelviVoSetupViewModel viewModel, UserProfileEntity profile, kotlin.coroutines.Continuation continuation) {
        // Follows the same pattern as handleUploadProfileError, with the uploaded profile passed
        // to the continuation.
        Object coroutine = i_2.D0(viewModel.resourceProvider.coroutineContextProvider.main(), new UploadProfileSuccessContinuation(viewModel, profile, null), continuation);
        if (coroutine == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return coroutine;
        }
        return Unit.INSTANCE;
    }

    /**
     * Step one's switch. Turned on while the system doesn't let the app post notifications, its settings open first;
     * otherwise step two follows: with the reminder's time when the system lets the app post notifications (as the
     * constructor and onNotificationPermissionChanged take them), else notifications off.
     */
    public final void setNotificationsEnabled(boolean enabled) {
        // Read before posting StepTwo, so the step and the reminder below follow the system
        // setting.
        notificationsEnabled = permissionChecker.areNotificationsEnabled();
        if (enabled && !permissionChecker.areNotificationsEnabled()) {
            uiState.setValue(SetupUiState.Dismissed.INSTANCE);
            return;
        }
        currentStep = 2;
        uiState.setValue(new SetupUiState.StepTwo(
                resourceProvider.resourceProvider.getString(R.string.app_done),
                notificationsEnabled,
                new StepProgress(currentStep, 100)
        ));
        if (notificationsEnabled) {
            // The pick is kept across calls, so returning to step two shows the earlier time. The
            // default is the window's start plus one minute, which equals the default end time
            // today.
            if (notificationTime == null) {
                // the start of the prediction's window
                notificationTime = allowedWindow.getFirst().plusMinutes((long)1);
            }
            uiState.setValue(new SetupUiState.NotificationTime(notificationTime, new DateTimeLimit(allowedWindow.getFirst(), allowedWindow.getSecond())));
        }
    }

    /**
     * The picker's new time, kept for the upload (NextButtonStateUpdater enables the next button only inside the prediction's window);
     * a time before noon is the next day's, as NextButtonStateUpdater takes it.
     */
    public final void setEnabledTimeInput(LocalDateTime time) {
        // For example, 06:45 becomes 06:45 on the following day, while 12:00 and later keep their
        // date. A null time throws NullPointerException.
        notificationTime = time.isBefore(time.withHour(12)) ? time.plusDays(1L) : time;
    }

    /** Step two's button: saves the reminder time into the profile's notification settings. */
    public final void setNotificationTimeScreen() {
        // Shares uploadSetup with the retry in uploadMeasurementsManually, so both paths upload
        // the same view model state.
        VelviVoSetupUploadKt.uploadSetup(this);
    }

    /** The upload failed dialog's retry. */
    public final void uploadMeasurementsManually() {
        VelviVoSetupUploadKt.uploadSetup(this);
    }
}
