package com.lanvotor.glucolytics.feature.velvivo.presentation.setup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import app.analytics.AnalyticsTracker;

import com.roche.smartguide.predict.eu.R;

import dn.i_2;

import el.k_2;
import el.z_2;

import glucose.GetBgUnitUseCase;

import java.time.LocalDate;
import java.time.LocalDateTime;

import app.notifications3.NotificationPermissionChecker;

import app.velvivo.setup.VelviVoSetupProviderHolder;

import rl.l_2;

import app.schedule.time.ScheduleTimeConstants;

import setupstate.SetupStateRepository;

import uimodel.BackgroundLimit;
import uimodel.SetupScreen;
import uimodel.StepProgress;

public final class VelviVoSetupViewModel extends ViewModel {

    public final GetBgUnitUseCase glucoseSettings;
    public final VelviVoSetupProviderHolder resourceProvider;
    public final SetupStateRepository notificationSettings;
    public final NotificationPermissionChecker permissionChecker;
    public final AnalyticsTracker coordinator;

    public int currentStep;
    public boolean notificationsEnabled;
    public final k_2<LocalDateTime, LocalDateTime> allowedWindow;

    public final b0_2<SetupUiState> uiState = new b0_2<>();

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
        this.allowedWindow = new k_2<>(
                now.atTime(ScheduleTimeConstants.DEFAULT_END_TIME).minusMinutes((long)1),
                now.plusDays((long)1).atTime(ScheduleTimeConstants.DEFAULT_START_TIME).plusMinutes((long)1)
        );

    }

    public static final Object handleUploadProfileError(VelviVoSetupViewModel viewModel, il.d_2 continuation) {
        Object coroutine = i_2.D0(viewModel.resourceProvider.coroutineContextProvider.getDispatcher(), new UploadProfileErrorContinuation(viewModel, null), continuation);
        if (coroutine == jl.a_2.COROUTINE_SUSPENDED) {
            return coroutine;
        }
        return z_2.a;
    }

    public final void showStepOne() {
        currentStep = 1;
        int unitCode = glucoseSettings.settings.getUnitCode();
        uiState.j(new SetupUiState.StepOne(
                resourceProvider.resourceProvider.getString(R.string.app_next),
                notificationsEnabled,
                new StepProgress(currentStep, 50),
                new BackgroundLimit(
                        i_2.formatGlucoseValue(70.0, unitCode), i_2.getUnitLabelRes(unitCode)
                )
        ));
    }

    public final void onNotificationPermissionChanged(Boolean isGranted) {
        if (currentStep == 1) {
            if (l_2.a(isGranted, Boolean.TRUE)) {
                uiState.j(SetupUiState.ProceedToNextStepState.INSTANCE);
            } else {
                uiState.j(new SetupUiState.NavigateToScreen(SetupScreen.INTRODUCTION_SCREEN, ""));
            }
        } else {
            showStepOne();
        }
    }
}
