/*
 * Builds the edit-profile UI state in two stages: it reads the stored profile on the account
 * repository's IO scope and posts local content or an error, then launches the remote fetch on the
 * IO dispatcher without waiting for it.
 */
package feature.profile

import androidx.lifecycle.viewModelScope
import app.profile.local.LocalProfileLoader
import app.util.orZero
import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileViewModel
import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileViewModel.ProfileUiState
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the stored profile for the [EditProfileViewModel] and posts it to the ui state,
 * then starts the profile API call.
 */
internal class ProfileViewDataCoroutine(private val viewModel: EditProfileViewModel) {
    suspend operator fun invoke() {
        val profile = with(viewModel.accountRepository) {
            withContext(handlerScope.IO) {
                LocalProfileLoader(this@with).invoke()
            }
        }
        // The consent settings check runs only when the navigation check returns true.
        val hasNotifications: Boolean =
            viewModel.navigationUseCase.isEnabled() && viewModel.consentUseCase.settings.isEnabled()
        // The loaded data may be null even when an account exists.
        val (account, data) = profile
        account?.let {
            viewModel.uiState.setValue(
                ProfileUiState.LocalContentData(
                    data?.veldeNex.orZero(),
                    fullName = account.firstName + " " + account.lastName,
                    accountName = account.email,
                    notificationsVisible = hasNotifications
                )
            )
        } ?: viewModel.uiState.setValue(ProfileUiState.Error)
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io()) {
            ProfileApiCallCoroutine(viewModel)()
        }
    }
}
