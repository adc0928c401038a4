/*
 * Uploads a new user profile and reports the outcome through the view model's event stream. The
 * call is authorized with a bearer token and the view model's device id, and tagged with a fixed
 * lane value. On success, the queued analytics events are tracked and then loading is hidden and
 * success is signalled. On failure, loading is hidden and failure is signalled. The UI events are
 * switched onto the main context.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.notification

import app.analytics.CountlyEventData
import kotlinx.coroutines.withContext
import app.network.result.NetworkResult
import app.settings3.UserProfileEntity

// Body of the coroutine started by NotificationSettingsViewModel.uploadProfile
class UploadProfileContinuation(
    private val viewModel: NotificationSettingsViewModel,
    private val newProfile: UserProfileEntity,
    private val analyticsEvents: ArrayList<CountlyEventData>
) {
    suspend operator fun invoke() {
        val accessToken = viewModel.notificationRepository.getTokenUseCase.getToken()
        // The unchecked cast throws if the device id value is null or not a String, so the upload
        // is never attempted.
        val fhirId = viewModel.deviceId.value as String
        val authorization = "Bearer $accessToken"
        val result = viewModel.notificationRepository.uploadProfileUseCase.api.uploadProfile(
            fhirId,
            authorization,
            PROFILE_LANE,
            newProfile
        )
        // Only these two result kinds emit events; any other result leaves the loading indicator
        // showing.
        if (result is NetworkResult.SuccessData) {
            // Analytics are sent only after a confirmed success, and on the caller's context
            // rather than the main one.
            for (event in analyticsEvents) {
                viewModel.analyticsTracker.track(event)
            }
            // UI events have to be emitted on the main thread
            withContext(viewModel.preferencesRepository.coroutineContextProvider.main()) {
                // HideLoading is always set before the outcome event in both branches, so the
                // spinner is cleared first.
                viewModel.events.value = NotificationSettingsEvent.HideLoading.INSTANCE
                viewModel.events.value = NotificationSettingsEvent.ProfileUploaded.INSTANCE
            }
        } else if (result is NetworkResult.FailureData) {
            withContext(viewModel.preferencesRepository.coroutineContextProvider.main()) {
                viewModel.events.value = NotificationSettingsEvent.HideLoading.INSTANCE
                viewModel.events.value = NotificationSettingsEvent.UploadFailed.INSTANCE
            }
        }
    }

    companion object {
        /** The server's profile as the app's user profile service names its lane. */
        private const val PROFILE_LANE = "4_8GKxmp5RrFclwriGVXjU9Q"
    }
}
