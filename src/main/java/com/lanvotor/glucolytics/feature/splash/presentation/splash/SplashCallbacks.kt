package com.lanvotor.glucolytics.feature.splash.presentation.splash

import kotlin.coroutines.Continuation

/**
 * The online branch of [AnimatedSplashViewModel.resumeSplash]: checks the user's profile on the
 * backend to learn whether onboarding was completed.
 */
internal class OnboardingCompletionCheck(
    private val userId: String?,
    private val viewModel: AnimatedSplashViewModel,
    private val accessToken: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {

    /**
     * Passes userId and accessToken on unchanged, nulls included; the profile check and what
     * follows from it belong to the view model.
     */
    override suspend fun invoke() {
        viewModel.checkOnboardingCompletion(userId, accessToken)
    }
}

/**
 * The offline branch of [AnimatedSplashViewModel.resumeSplash]: the profile can't be checked, so the
 * splash goes on as offline with the introduction completed.
 */
internal class LoadUserId(private val viewModel: AnimatedSplashViewModel) : () -> Unit {

    override fun invoke() {
        // completed = true: with no way to check the profile while offline, onboarding is taken as
        // done.
        viewModel.uiState.value = AnimatedSplashViewModel.UiModel.ShowOffline(completed = true)
    }
}
