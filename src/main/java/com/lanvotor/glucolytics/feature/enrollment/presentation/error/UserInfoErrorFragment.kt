/*
 * Shows the user-info error page and drives recovery from it. Retry goes to
 * UserInfoErrorViewModel, whose UiModel events switch between a loading animation and the error
 * content, or open the offline screen. On Success they ask UserProfileViewModel whether a profile
 * exists, and that answer routes to the dashboard or to onboarding. A back press finishes the
 * whole task through an Idle event, but only while connectivity is in its loading state.
 */
package com.lanvotor.glucolytics.feature.enrollment.presentation.error

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton
import com.lanvotor.glucolytics.feature.enrollment.presentation.login.UserProfileViewModel
import app.flow.ResultState
import app.navigation.EventObserver
import app.navigation.EventWrapper
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import setup.SetupDestination
import app.ui.common.handleBackPress
import app.ui.common.setStatusBarColor
import app.userinfo.UserInfoErrorViewModel

class UserInfoErrorFragment : Fragment(R.layout.error_page) {

    private val navigationHelper: NavigationHelper = get()
    private val viewModel by viewModel<UserInfoErrorViewModel>()
    /**
     * Second view model, used only to check profile availability after a Success event.
     */
    private val userProfileViewModel by viewModel<UserProfileViewModel>()
    private lateinit var retryButton: GlucolyticsPrimaryButton
    private lateinit var errorAnimationView: LottieAnimationView
    private lateinit var loadingAnimationView: LottieAnimationView
    private lateinit var contentLayout: ConstraintLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.white)
        retryButton = view.findViewById(R.id.errorButton)
        errorAnimationView = view.findViewById(R.id.errorAnimation)
        loadingAnimationView = view.findViewById(R.id.loadingAnimation)
        contentLayout = view.findViewById(R.id.contentError)
        with(retryButton) {
            setOnClickListener {
                viewModel.onRetry()
            }
        }
        viewModel.uiState.observe(viewLifecycleOwner, EventObserver (::updateUINew))
        userProfileViewModel.profileAvailability.observe(
            viewLifecycleOwner,
            Observer(::updateUiUserProfile)
        )
        // Back press closes the app, but only while a connection is available
        handleBackPress {
            with(viewModel) {
                // Idle is posted into uiState instead of finishing directly, so closing goes
                // through updateUINew. In any other connectivity state this handler does nothing.
                if (connectivity.current is ResultState.LoadingState) {
                    uiState.value = EventWrapper(UserInfoErrorViewModel.UiModel.Idle)
                }
            }
        }
    }


    private fun updateUINew(uiState: UserInfoErrorViewModel.UiModel) {
        when (uiState) {
            is UserInfoErrorViewModel.UiModel.Success -> {
                // Success does not navigate by itself; it starts the profile check, whose result
                // arrives in updateUiUserProfile.
                userProfileViewModel.checkProfileAvailability()
            }
            is UserInfoErrorViewModel.UiModel.Retrying -> {
                navigationHelper.navigateToHost(this)
            }
            is UserInfoErrorViewModel.UiModel.Loading -> {
                // Swaps the error content for the loading animation; Empty below reverses this.
                loadingAnimationView.visibility = View.VISIBLE
                contentLayout.visibility = View.GONE
            }
            is UserInfoErrorViewModel.UiModel.Empty -> {
                loadingAnimationView.visibility = View.GONE
                contentLayout.visibility = View.VISIBLE
                // Replays the error animation each time the content is shown again.
                errorAnimationView.playAnimation()
            }
            is UserInfoErrorViewModel.UiModel.Error -> {
                // Pairs the "Connected" key with NAVIGATE_BACK and the "Back" key with
                // CLOSE_APPLICATION for the offline destination.
                val bundle = Bundle().apply {
                    putSerializable("Connected", SetupDestination.NAVIGATE_BACK)
                    putSerializable("Back", SetupDestination.CLOSE_APPLICATION)
                }
                navigationHelper.navigateWithArgs(this, R.id.offline_fragment, bundle)
            }
            is UserInfoErrorViewModel.UiModel.Idle -> {
                activity?.finishAffinity()
            }
        }
    }

    private fun updateUiUserProfile(state: UserProfileViewModel.ProfileAvailabilityState) {
        // Only ProfileAvailabilityData is acted on: isAvailable true opens the dashboard, false
        // starts onboarding. Any other state is ignored, so the page stays as it is.
        when (state) {
            is UserProfileViewModel.ProfileAvailabilityState.ProfileAvailabilityData -> {
                if (state.isAvailable) {
                    navigationHelper.navigateToDashboard(this)
                } else {
                    navigationHelper.navigateTo(R.id.onboarding_navigation, this)
                }
            }
            else -> Unit
        }
    }
}
