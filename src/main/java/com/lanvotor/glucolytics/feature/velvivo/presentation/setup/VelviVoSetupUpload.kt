/*
 * Uploads the completed VelviVo setup and moves the setup screen on according to the result. The
 * Completed state is set on the main thread. The stored profile is then read, changed and uploaded
 * on the IO dispatcher, and the outcome is judged back on the main dispatcher. A missing patient
 * id or stored profile ends the IO block with null, and that case is handled like a failed upload.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.setup

import androidx.lifecycle.viewModelScope
import app.network.result.NetworkErrorType
import app.network.result.NetworkResult
import app.settings3.NotificationSettingsData
import app.settings3.UserProfileEntity
import app.time.SystemClock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uimodel.SetupScreen
import java.time.ZoneId

/**
 * The body of [VelviVoSetupViewModel.setNotificationTimeScreen] (and of its retry): uploads the stored profile
 * through UserProfileApi with the VelviVo setup complete and the reminder time (none when the reminder is not
 * wanted) in its notification settings, then the success screen, the offline screen or the retry dialog.
 */
fun uploadSetup(viewModel: VelviVoSetupViewModel) {
    val dispatchers = viewModel.resourceProvider.coroutineContextProvider
    // Set synchronously before the coroutine starts, so the caller must be on the main thread.
    viewModel.uiState.value = SetupUiState.Completed.INSTANCE
    viewModel.viewModelScope.launch(dispatchers.main()) {
        val profiles = viewModel.notificationSettings.calculator
        val upload: Pair<UserProfileEntity, NetworkResult<*>>? = withContext(dispatchers.io()) {
            // Each return@withContext null leaves only the IO block, so upload becomes null and no
            // network call is made.
            val fhirId = profiles.fhirIdUseCase.profile.getFhirId() ?: return@withContext null
            val user = profiles.localProfileUseCase.getUserProfile(fhirId) ?: return@withContext null
            val settings = user.notificationSettings
            // A time is sent only when notifications are on and a time was chosen. It is placed in
            // the device's zone and formatted by SystemClock.format; otherwise
            // velviVoNotificationTime is sent as null.
            val reminderTime = if (viewModel.notificationsEnabled) {
                viewModel.notificationTime?.atZone(ZoneId.systemDefault())?.let(SystemClock::format)
            } else {
                null
            }
            // Only the VelviVo fields change. The other settings are kept, and with no stored
            // settings they become false (null for repeat days and initial notification), while
            // notificationsEnabled becomes true.
            val profile = user.copy(
                notificationSettings = NotificationSettingsData(
                    glucoseTrendingDown = settings?.glucoseTrendingDown ?: false,
                    velviVoHighChanceOfHypo = settings?.velviVoHighChanceOfHypo ?: false,
                    velviVoNotificationTime = reminderTime,
                    velviVoSetupComplete = true,
                    patternsWeeklySummary = settings?.patternsWeeklySummary ?: false,
                    patternsNotificationRepeatDays = settings?.patternsNotificationRepeatDays,
                    patternsSetupComplete = settings?.patternsSetupComplete ?: false,
                    patternsInitialNotification = settings?.patternsInitialNotification,
                    notificationsEnabled = settings?.notificationsEnabled ?: true,
                )
            )
            val token = profiles.tokenUseCase.getToken()
            // The pair keeps the profile that was sent so the success handler gets exactly that
            // version.
            profile to profiles.putUserProfileUseCase.api.uploadProfile(
                fhirId, "Bearer $token", viewModel.resourceProvider.buildConfigProvider.apiKey, profile
            ) as NetworkResult<*>
        }
        val result = upload?.second
        when {
            // Connectivity failures are matched first, so they show the offline screen and never
            // reach the error handler.
            result is NetworkResult.FailureData<*> && result.httpError is NetworkErrorType.NoConnectivityData -> {
                viewModel.uiState.value = SetupUiState.LoadingState.INSTANCE
                viewModel.uiState.value = SetupUiState.NavigateToScreen(SetupScreen.OFFLINE_SCREEN, "")
            }
            // The handler receives the current continuation. It either returns a value that
            // resumes at once, or returns COROUTINE_SUSPENDED and resumes the coroutine later
            // itself.
            upload == null || result is NetworkResult.FailureData<*> -> suspendCoroutineUninterceptedOrReturn<Any?> {
                VelviVoSetupViewModel.handleUploadProfileError(viewModel, it)
            }
            else -> suspendCoroutineUninterceptedOrReturn<Any?> {
                // upload is non-null here, and any result that is not FailureData counts as
                // success.
                VelviVoSetupViewModel.handleUploadProfileSuccess(viewModel, upload.first, it)
            }
        }
    }
}
