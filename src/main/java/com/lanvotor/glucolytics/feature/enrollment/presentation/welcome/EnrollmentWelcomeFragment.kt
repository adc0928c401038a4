/*
 * Shows the enrollment welcome screen and turns its button taps into navigation. Taps go to the
 * view model, which emits navigation events that this fragment passes, with their URI, to the
 * share handler. A product-type flow from the view model shows or hides the create-account button.
 * A launch intent that resolves to an OIDC verification target makes the fragment post a login
 * event itself. Arguments holding a "code" key are forwarded to the login destination when the
 * fragment starts.
 */
package com.lanvotor.glucolytics.feature.enrollment.presentation.welcome

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.enrollment.databinding.FragmentEnrollmentWelcomeBinding
import completion.ShareCompletion
import app.deeplink.OidcVerificationTarget
import urls.Flow
import app.ui.common.setGone as gone
import app.ui.common.setVisible as visible
import kotlinx.coroutines.launch
import navigation.DeepLinkNavigator
import app.navigation.EventObserver
import app.navigation.EventWrapper
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.share.ShareHandler
import app.share.share

/**
 * Welcome screen for the enrollment flow.
 *
 * It displays:
 * - The application logo and description.
 * - A "Sign In" button.
 * - A "Create Account" button whose visibility depends on the build type.
 *
 * It uses [EnrollmentWelcomeViewModel] to obtain the enrollment URLs and the build type.
 */
class EnrollmentWelcomeFragment : Fragment(R.layout.fragment_enrollment_welcome) {
    private val viewModel: WelcomeViewModel by viewModel()
    private val deepLinkNavigator: DeepLinkNavigator = get()
    private val shareHandler: ShareHandler = get()
    private val binding by viewBinding(FragmentEnrollmentWelcomeBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // This block runs again each time the view returns to RESUMED, and each run
                // registers another observer on the same navigation events with the view's
                // lifecycle owner.
                viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::handleNavigation))
            }
        }
        // Collection runs on the fragment's own lifecycle and is suspended while the fragment is
        // below STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.productTypeFlow.collect { handleBuildTypes(it) }
        }

        binding.createAccountButton.setOnClickListener {
            viewModel.onRegistrationClicked()
        }

        binding.welcomeSignIn.setOnClickListener {
            viewModel.onSignInClicked()
        }

        binding.welcomeSignIn.setTextStyle(com.roche.smartguide.predict.eu.R.style.Enrollment_Welcome_Subtitle_Regular)

        val launchIntent = activity?.intent
        // The launch intent is null when no activity is attached. Only an OIDC verification target
        // starts the login here; any other target leaves the screen as it is.
        if (deepLinkNavigator.sessionWorkFlow.resolveTarget(launchIntent) is OidcVerificationTarget) {
            val uri = Uri.parse(viewModel.enrollmentRepository.buildUrl(Flow.LoginFlow.instance))
            // The event is set directly on the same holder the view model's click handlers use, so
            // it is delivered once the observer above is registered at RESUMED.
            viewModel.navigationEvents.value =
                EventWrapper(WelcomeViewModel.NavigationEvent.NavigateToLogin(uri))
        }
    }

    private fun handleNavigation(navigation: WelcomeViewModel.NavigationEvent) {
        // Both event types open their URI through the share handler with a completion bound to
        // this fragment. Any other event is ignored.
        when (navigation) {
            is WelcomeViewModel.NavigationEvent.NavigateToLogin ->
                shareHandler.share(
                    uri = navigation.uri,
                    context = requireContext(),
                    completion = ShareCompletion(this),
                )

            is WelcomeViewModel.NavigationEvent.NavigateToRegistration ->
                shareHandler.share(
                    navigation.uri,
                    requireContext(),
                    ShareCompletion(this),
                )

            else -> {
            }
        }
    }

    /**
     * Commercial shows the create-account button and ClinicalStudy hides it. The sign-in button is
     * not affected.
     */
    private fun handleBuildTypes(productType: WelcomeViewModel.ProductType) {
        when (productType) {
            is WelcomeViewModel.ProductType.Commercial -> binding.createAccountButton.visible()
            is WelcomeViewModel.ProductType.ClinicalStudy -> binding.createAccountButton.gone()
        }
    }

    override fun onStart() {
        super.onStart()
        val bundle = arguments
        if (bundle != null && bundle.containsKey("code")) {
            // The copy is taken before "code" is removed. The forwarded bundle keeps the code, but
            // this fragment's own arguments lose it, so a later onStart does not navigate to login
            // again.
            val navigationArguments = Bundle(requireArguments())
            bundle.remove("code")
            deepLinkNavigator.navigateWithArgs(
                fromFragment = this,
                destinationId = R.id.loginFragment,
                bundle = navigationArguments,
            )
        }
    }

    /** The navigation that the browser update dialog's action uses (WelcomeContinueAction). */
    @JvmField val navigator: NavigationHelper = get()
}
