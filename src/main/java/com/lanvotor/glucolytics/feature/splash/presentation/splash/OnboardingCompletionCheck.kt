/*
 * Fetches the user's profile and turns the outcome into a splash state: success records onboarding
 * as done and emits ShowLoading(true), which SplashFragment follows to main, while failure emits
 * ShowLoading(false).
 */
package com.lanvotor.glucolytics.feature.splash.presentation.splash

import com.lanvotor.glucolytics.core.network.data.onboarding.model.GetUserProfileRequestData
import app.network.result.NetworkResult
import app.model.profile.UserProfileData

internal suspend fun AnimatedSplashViewModel.checkOnboardingCompletion(
    userId: String?,
    accessToken: String?,
) {
    buildConfigProvider.refresh()
    val bearerToken = "Bearer $accessToken"
    // A null userId is sent as an empty fhirId.
    val newData = GetUserProfileRequestData(
        fhirId = userId.orEmpty(),
        apiKey = "YOUR_API_KEY",
        authorization = bearerToken,
    )

    val result = useCases.userProfileUseCase.getUserProfile(newData)
    if (result is NetworkResult.SuccessData) {
        result.data as UserProfileData
        useCases.onboardingStatusDataSource.state = true
        uiState.value = AnimatedSplashViewModel.UiModel.ShowLoading(true)
    }
    // Results that are neither success nor failure leave uiState unchanged.
    if (result is NetworkResult.FailureData) {
        uiState.value = AnimatedSplashViewModel.UiModel.ShowLoading(false)
    }
}
