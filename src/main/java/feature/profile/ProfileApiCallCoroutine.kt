/*
 * Fetches the profile on the caller's dispatcher, then switches to the view model's main
 * dispatcher to run the follow-up coroutine for the result.
 */
package feature.profile

import app.network.result.NetworkResult
import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileViewModel
import com.lanvotor.glucolytics.feature.menu.presentation.profile.LoadProfileCoroutine
import com.lanvotor.glucolytics.feature.menu.presentation.profile.ResetLoadingCoroutine
import kotlinx.coroutines.withContext

/**
 * Requests the profile from the API and hands the result back to the [EditProfileViewModel].
 */
internal class ProfileApiCallCoroutine(private val viewModel: EditProfileViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.profileRepository.fetchProfile()
        if (result is NetworkResult.Success) {
            withContext(viewModel.dispatcherProvider.main()) {
                LoadProfileCoroutine(viewModel, result.data)()
            }
        }
        // An error only resets loading, and a result of any other kind matches neither branch and
        // leaves the view model untouched.
        if (result is NetworkResult.Error) {
            withContext(viewModel.dispatcherProvider.main()) {
                ResetLoadingCoroutine(viewModel)()
            }
        }
    }
}
