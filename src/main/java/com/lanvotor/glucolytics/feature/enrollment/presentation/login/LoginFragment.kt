package com.lanvotor.glucolytics.feature.enrollment.presentation.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.auth.TokenData
import app.auth.UserInfoData
import app.enrollment2.LoginViewModel
import app.enrollment2.UserInfoViewModel
import app.enrollment2.getToken
import app.navigation.NavigationHelper
import app.presentation.ErrorResult
import app.presentation.SuccessResult
import app.presentation.UiResult
import com.roche.smartguide.predict.eu.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The sign-in's last step, opened by the browser's redirect after the web login
 * (`/oidc/verification?code=...`): exchanges the authorization code for tokens, fetches the user
 * info, then checks the profile and opens the dashboard or the onboarding. A failed exchange shows
 * the sign-in error, a failed user info the user info error screen that retries it.
 */
class LoginFragment : Fragment(R.layout.fragment_login) {

    private val navigationHelper: NavigationHelper = get()
    private val loginViewModel by viewModel<LoginViewModel>()
    private val userInfoViewModel by viewModel<UserInfoViewModel>()
    private val userProfileViewModel by viewModel<UserProfileViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The steps chain through these observers: token, then user info, then the profile check.
        // Loading states are ignored.
        loginViewModel.state.observe(viewLifecycleOwner, ::handleToken)
        userInfoViewModel.state.observe(viewLifecycleOwner, ::handleUserInfo)
        userProfileViewModel.profileAvailability.observe(viewLifecycleOwner, ::handleProfile)
        // Only on first creation. After a configuration change, the view models keep their results
        // and the authorization code, which is single use in OAuth, isn't exchanged again.
        if (savedInstanceState == null) {
            loginViewModel.getToken(arguments?.getString(CODE))
        }
    }

    private fun handleToken(result: UiResult<TokenData>) {
        when (result) {
            is SuccessResult -> userInfoViewModel.getUserInfo(result.data.accessToken)
            is ErrorResult -> navigationHelper.navigateTo(R.id.errorFragment, this)
            else -> Unit
        }
    }

    private fun handleUserInfo(result: UiResult<UserInfoData>) {
        when (result) {
            is SuccessResult -> {
                // The device id takes the user's fhirId before the profile is checked.
                loginViewModel.updateDeviceIdWithFhirId(result.data.fhirId)
                userProfileViewModel.checkProfileAvailability()
            }
            is ErrorResult -> navigationHelper.navigateTo(R.id.userInfoErrorFragment, this)
            else -> Unit
        }
    }

    private fun handleProfile(state: UserProfileViewModel.ProfileAvailabilityState) {
        // Only a ProfileAvailabilityData decides the destination: a profile goes to the dashboard,
        // none to the onboarding.
        when (state) {
            is UserProfileViewModel.ProfileAvailabilityState.ProfileAvailabilityData ->
                if (state.isAvailable) {
                    navigationHelper.navigateToDashboard(this)
                } else {
                    navigationHelper.navigateTo(R.id.onboarding_navigation, this)
                }
            else -> Unit
        }
    }

    private companion object {
        /** The authorization code of the redirect (host_navigation's deep link argument). */
        const val CODE = "code"
    }
}
