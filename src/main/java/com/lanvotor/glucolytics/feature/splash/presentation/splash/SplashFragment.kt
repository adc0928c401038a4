package com.lanvotor.glucolytics.feature.splash.presentation.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.splash.presentation.SplashViewModel
import com.lanvotor.glucolytics.feature.splash.presentation.mandatoryupdate.MandatoryUpdateViewModel
import datetime.DateTimeProvider
import app.logging.AppLogger
import app.navigation.EventObserver
import navigation.Navigator
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * Splash screen fragment.
 *
 * It orchestrates the startup sequence, including mandatory update checks
 * and navigation based on the user's state.
 */
class SplashFragment : Fragment(R.layout.fragment_splash) {

    // Lazy initialization of the splash screen logic (profile check)
    private val splashViewModel by viewModel<AnimatedSplashViewModel>()

    // Lazy initialization of the update check logic
    private val mandatoryUpdateViewModel by viewModel<MandatoryUpdateViewModel>()

    // Navigation companion
    private val navigator = get<Navigator>()

    // Shared ViewModel with the Activity
    private val fragmentViewModel: SplashViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 1. Observe Splash State
        // Collects states to determine where the user should go
        splashViewModel.uiState.observe(viewLifecycleOwner) {
            // uiState is observed without EventObserver, so a recreated view gets the last state
            // again and updateUI repeats its navigation.
            updateUI(it)
        }

        // 2. Observe Mandatory Update State
        mandatoryUpdateViewModel.event.observe(viewLifecycleOwner, EventObserver(::handleMandatoryUpdateEvents))
        mandatoryUpdateViewModel.uiState.observe(viewLifecycleOwner) { updateMandatoryUpdateUi(it) }

        // 3. Trigger Initial Checks

        // Housekeeping: hands the current time to the splash logic.
        splashViewModel.cleanOldData(DateTimeProvider.nowInUTC())

        // Version Check: fetches the version values for the current locale.
        mandatoryUpdateViewModel.getVersionValues(Locale.getDefault())
    }

    /**
     * Handles state changes from [AnimatedSplashViewModel].
     * Triggers navigation to the appropriate destination.
     */
    private fun updateUI(state: AnimatedSplashViewModel.UiModel) {
        when (state) {
            // Offline: go home if onboarding is completed, else open the introduction
            is AnimatedSplashViewModel.UiModel.ShowOffline ->
                if (state.completed) {
                    // Onboarding already completed
                    navigator.navigateToHome(this)
                } else {
                    val intent = Intent(INTRODUCTION_ACTION)
                    // Limits resolution to this app's own package, so only an activity here that
                    // declares INTRODUCTION_ACTION can receive the intent.
                    intent.setPackage(requireContext().packageName)
                    startActivity(intent)
                    // Finish the host Activity and the ones below it.
                    activity?.finishAffinity()
                }

            // Go to Home
            AnimatedSplashViewModel.UiModel.NavigateToHome -> {
                navigator.navigateToHome(this)
            }

            // Pass the access token to the user info error screen
            is AnimatedSplashViewModel.UiModel.NavigateToLogin -> {
                // Mark the shared state as offline
                fragmentViewModel.showOffline.value =
                    SplashViewModel.ConnectionState.Offline
                val bundle = Bundle()
                // The key is a plain string; whatever reads this bundle must use the same text.
                bundle.putString("access_token", state.accessToken)
                navigator.navigateTo(this, R.id.splashErrorUserInfoFragment, bundle)
            }
            // Profile check finished: go on if onboarding is completed, else start onboarding
            is AnimatedSplashViewModel.UiModel.ShowLoading -> {
                // checkOnboardingCompletion posts true after a successful profile fetch and false
                // after a failed one, so a failed fetch also leads to onboarding.
                if (state.completed) {
                    navigator.navigateToMain(this)
                } else {
                    // Onboarding not completed yet, navigating to onboarding
                    fragmentViewModel.showOffline.value =
                        SplashViewModel.ConnectionState.Offline
                    navigator.navigateToGraph(
                        resId = R.id.onboarding_navigation,
                        from = this
                    )
                }
            }
        }
    }

    /**
     * Handles events from [MandatoryUpdateViewModel].
     * Resumes the splash flow on [MandatoryUpdateViewModel.Event.ResumeSplash].
     */
    private fun handleMandatoryUpdateEvents(event: MandatoryUpdateViewModel.Event) {
        // ResumeSplash restarts the splash flow; Unhandled is only logged and triggers no
        // navigation.
        when (event) {
            is MandatoryUpdateViewModel.Event.ResumeSplash -> splashViewModel.resumeSplash()

            is MandatoryUpdateViewModel.Event.Unhandled -> AppLogger.log("Not handled")
        }
    }

    /**
     * Handles state changes from [MandatoryUpdateViewModel].
     * Shows the update screen if an update is required.
     */
    private fun updateMandatoryUpdateUi(state: MandatoryUpdateViewModel.UiModel) = when (
        state
    ) {
        // Update Required: Show the blocking screen
        is MandatoryUpdateViewModel.UiModel.ShowUpdate -> {
            // Mark the shared state as offline
            fragmentViewModel.showOffline.value = SplashViewModel.ConnectionState.Offline
            val bundle = Bundle()
            // Both values go under fixed string keys; a null message or URL is stored as a null
            // entry.
            bundle.putString("mandatory_update_message", state.message)
            bundle.putString("mandatory_update_target_url", state.targetUrl)
            navigator.navigateTo(this, R.id.mandatoryUpdateFragment, bundle)
            // Makes this branch, and so the expression-bodied function, return Unit whatever
            // navigateTo returns.
            Unit
        }
    }

    private companion object {
        const val defaultValue = 0
        /**
         * Used with setPackage, so it must match an intent filter inside this app or startActivity
         * throws ActivityNotFoundException.
         */
        const val INTRODUCTION_ACTION = "com.lanvotor.glucolytics.feature.introduction"
    }
}
