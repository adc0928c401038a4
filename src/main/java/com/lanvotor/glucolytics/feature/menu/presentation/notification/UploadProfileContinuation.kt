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
        val accessToken = viewModel.repository.tokenStore.getAccessToken()
        val fhirId = viewModel.fhirId.value
        viewModel.dependencies.sessionManager.validate()
        val authorization = "Bearer $accessToken"
        val result = viewModel.repository.userProfileRemoteRepository.api.uploadProfile(
            "API_KEY_PLACEHOLDER",
            authorization,
            fhirId,
            newProfile
        )
        if (result is NetworkResult.SuccessData) {
            for (event in analyticsEvents) {
                viewModel.tracker.track(event)
            }
            viewModel.repository.userProfileLocalRepository.dao.insert(newProfile)
            // UI events have to be emitted on the main thread
            withContext(viewModel.dependencies.dispatchers.main()) {
                viewModel.uiEvent.value = NotificationSettingsEvent.HideLoading
                viewModel.uiEvent.value = NotificationSettingsEvent.ProfileUploaded
            }
        } else if (result is NetworkResult.FailureData) {
            withContext(viewModel.dependencies.dispatchers.main()) {
                viewModel.uiEvent.value = NotificationSettingsEvent.HideLoading
                viewModel.uiEvent.value = NotificationSettingsEvent.UploadFailed
            }
        }
    }
}
