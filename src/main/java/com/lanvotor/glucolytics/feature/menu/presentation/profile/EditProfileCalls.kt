/*
 * The profile screen loads in two stages on the main dispatcher, with each read done on the io
 * dispatcher. The locally stored user info and profile for the FHIR id are shown first, then the
 * server's user info decides between LoadProfileCoroutine and ResetLoadingCoroutine. The fetcher
 * and coroutine objects run as suspend blocks through asBlock.
 */
package com.lanvotor.glucolytics.feature.menu.presentation.profile

import androidx.lifecycle.viewModelScope
import app.auth.UserInfoData
import app.network.result.NetworkResult
import app.profile.local.LocalUserInfoContentFetcher
import app.profile.local.LocalUserProfileContentFetcher
import app.settings3.UserProfileEntity
import app.user.UserInfoEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import v4.FragmentBindingUtils

/**
 * This lets withContext run the fetcher and coroutine objects as suspend blocks with a
 * CoroutineScope receiver.
 */
@Suppress("UNCHECKED_CAST")
private fun Any.asBlock() = this as suspend CoroutineScope.() -> Any?

/**
 * The profile screen is shown (EditProfileViewModel.onViewReady): the locally stored account and diabetes
 * type, then the account's name and e-mail as the server has them (LoadProfileCoroutine; ResetLoadingCoroutine
 * when it can't be reached).
 */
fun EditProfileViewModel.getProfileData() {
    viewModelScope.launch(dispatcherProvider.main()) {
        val fhirId = accountRepository.profileUseCase.profile.getFhirId()
        // When userInfo is null, the local stage is skipped and only the server result updates the
        // screen. A null profile still passes, and its type text is then resolved from null.
        val userInfo = withContext(dispatcherProvider.io(), LocalUserInfoContentFetcher(accountRepository, fhirId, null).asBlock()) as UserInfoEntity?
        val profile = withContext(dispatcherProvider.io(), LocalUserProfileContentFetcher(accountRepository, fhirId, null).asBlock()) as UserProfileEntity?
        if (userInfo != null) {
            // Clinical studies show only when both the navigation flag and the consent client are
            // enabled.
            val zentaria = navigationUseCase.isClinicalStudiesEnabled() && consentUseCase.client.isEnabled
            uiState.value = EditProfileViewModel.ProfileUiState.LocalContentData(
                FragmentBindingUtils.textResourceForType(profile?.veldeNex), userInfo.name, userInfo.email, zentaria,
            )
        }
        val bearer = "Bearer ${profileRepository.localDataSource.getToken()}"
        val remote = withContext(dispatcherProvider.io()) {
            profileRepository.api.service.getUserInfo(profileRepository.sessionProvider.apiKey, bearer)
        }
        // Any result other than SuccessData, failures included, goes to ResetLoadingCoroutine
        // instead.
        if (remote is NetworkResult.SuccessData) {
            withContext(dispatcherProvider.main(), LoadProfileCoroutine(this@getProfileData, remote.data as UserInfoData, null).asBlock())
        } else {
            withContext(dispatcherProvider.main(), ResetLoadingCoroutine(this@getProfileData, null).asBlock())
        }
    }
}
