/*
 * Decides whether to show a splash-style loading layout or an error page while user info is
 * fetched. It reacts to UiModel events from UserInfoErrorViewModel: it moves on to onboarding,
 * shows one of the two layouts, re-enters the navigation host or closes the app. On view creation
 * it binds the views, wires the retry button, subscribes to the state and then counts this attempt
 * in the repository. A back press can push Idle into that same state stream, and the observer
 * turns it into closing the app.
 */
package com.lanvotor.glucolytics.feature.splash.presentation.error

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.logging.AppLogger
import app.navigation.EventObserver
import app.navigation.EventWrapper
import app.navigation.NavigationHelper
import app.ui.common.handleBackPress
import app.ui.common.hideKeyboard
import app.ui.common.setStatusBarColor
import app.userinfo.UserInfoErrorViewModel
import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton
import com.roche.smartguide.predict.eu.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class UserInfoErrorSplashFragment : Fragment(R.layout.error_page_with_splash) {

    /**
     * LazyThreadSafetyMode.NONE adds no locking, and the first access happens in setupViewModel
     * during onViewCreated.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<UserInfoErrorViewModel>()
    }

    private val navigator: NavigationHelper = get()
    private lateinit var errorButton: GlucolyticsPrimaryButton
    private lateinit var contentError: ConstraintLayout
    private lateinit var loadingSplash: ConstraintLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        hideKeyboard()
        // The three lateinit views must be assigned here before setListeners or the observer touch
        // them, or reading them throws UninitializedPropertyAccessException.
        initViews(view)
        setListeners()
        setupViewModel()
        setupVariables()
        handleBackPress { handleOnBackPressed() }
    }

    private fun initViews(view: View) {
        errorButton = view.findViewById(R.id.errorButton)
        contentError = view.findViewById(R.id.contentError)
        loadingSplash = view.findViewById(R.id.splash_screen_animation)
    }

    private fun setupViewModel() {
        // Each state maps to exactly one screen action; Error is only logged, so whatever layout
        // is showing stays as it is.
        viewModel.uiState.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is UserInfoErrorViewModel.UiModel.Success ->
                    navigateToOnboarding()
                is UserInfoErrorViewModel.UiModel.Error -> {
                    AppLogger.log("Not handled")
                }
                is UserInfoErrorViewModel.UiModel.Empty -> {
                    showErrorPage()
                }
                is UserInfoErrorViewModel.UiModel.Retrying -> {
                    retryFlow()
                }
                is UserInfoErrorViewModel.UiModel.Loading -> {
                    showSplashScreen()
                }
                is UserInfoErrorViewModel.UiModel.Idle -> {
                    closeApp()
                }
            }
        })
    }

    private fun setupVariables() {
        // Count this attempt; the user info is retried automatically only on the first one
        with(viewModel.userInfoRepository) {
            // Example: a stored count of 0 becomes 1 and triggers retryUserInfo; on the next visit
            // 1 becomes 2, so nothing retries and the screen waits for a state or a tap.
            val retries = getUserInfoRetryCount() + 1
            saveUserInfoRetryCount(retries)
            if (retries == 1) {
                viewModel.retryUserInfo()
            }
        }
    }

    private fun showErrorPage() {
        setStatusBarColor(R.color.white, this)
        // If the window is null, the safe call leaves the navigation bar colour unchanged.
        requireActivity().window?.navigationBarColor =
            ContextCompat.getColor(requireContext(), R.color.silverMedium)
        loadingSplash.isVisible = false
        contentError.isVisible = true
    }

    private fun showSplashScreen() {
        setStatusBarColor(R.color.brand, this)
        requireActivity().window?.navigationBarColor =
            ContextCompat.getColor(requireContext(), R.color.brand)
        loadingSplash.isVisible = true
        contentError.isGone = true
    }

    private fun navigateToOnboarding() {
        navigator.navigateTo(R.id.onboarding_navigation, this)
    }

    private fun setListeners() {
        with(errorButton) {
            setOnClickListener { retryFlow() }
        }
    }

    private fun retryFlow() {
        // The button and the Retrying state both restart by navigating to the host rather than
        // asking the view model again.
        navigator.navigateToHost(this)
    }

    private fun closeApp() {
        // finishAffinity finishes this activity and the ones below it in the task with the same
        // affinity; a detached fragment has no activity and nothing happens.
        activity?.finishAffinity()
    }

    private fun handleOnBackPressed() {
        // Only a true result posts Idle, which leads to closeApp; on false this handler does
        // nothing else.
        val consentToTncAccepted = viewModel.userInfoRepository.clinicalStudyUseCase()
        if (consentToTncAccepted) {
            viewModel.uiState.value = EventWrapper(UserInfoErrorViewModel.UiModel.Idle)
        }
    }
}
