/*
 * Shows the simulator login page in a WebView. onViewCreated looks up the error views, configures
 * the WebView, wires retry, toolbar and back press, and registers handleUI on uiEvents. It then
 * calls emitInitialState, which posts HideOverlay and a LoadSimulatorUrl built from the session's
 * access token. Screen changes go through uiEvents and handleUI, while showError switches to the
 * error state directly. Cookies are removed when the fragment is destroyed.
 */
package com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator

import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.devices.simulator.SimulatorWebViewClient
import app.errors2.ErrorPresentation
import app.navigation.EventObserver
import app.navigation.EventWrapper
import app.navigation.NavigationHelper
import app.ui.common.handleBackPress
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.airbnb.lottie.LottieAnimationView
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton
import com.lanvotor.glucolytics.feature.devices.databinding.FragmentConnectWebviewLoginBinding
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class SimulatorConnectWebViewLoginFragment : Fragment(R.layout.fragment_connect_webview_login) {

    private val navigator: NavigationHelper = get()
    val viewModel: SimulatorConnectViewModel by viewModel()

    val binding by viewBinding(FragmentConnectWebviewLoginBinding::bind)

    /**
     * Assigned in onViewCreated. showError reads them, so calling it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var errorTitle: TextView
    private lateinit var errorDescription: TextView
    private lateinit var errorButton: GlucolyticsPrimaryButton
    private lateinit var errorAnimation: LottieAnimationView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        errorTitle = view.findViewById(R.id.errorTitle)
        errorDescription = view.findViewById(R.id.errorDescription)
        errorButton = view.findViewById(R.id.errorButton)
        errorAnimation = view.findViewById(R.id.errorAnimation)

        // Pages are always fetched from the network rather than from the WebView cache, and
        // JavaScript is enabled for the page.
        binding.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        with(binding.webView) {
            settings.javaScriptEnabled = true
            webViewClient = SimulatorWebViewClient(this@SimulatorConnectWebViewLoginFragment, binding)
        }

        with(binding) {
            // Tapping the error image retries: it hides the overlay and reloads the URL with the
            // current access token.
            oopsError.image.setOnClickListener {
                emitInitialState()
            }

            (toolbar.toolbarImage as Toolbar).setOnClickListener {
                // Toolbar taps and back presses both post NavigateToCgmConnect, which handleUI
                // turns into a back stack pop.
                viewModel.uiEvents.setValue(
                    EventWrapper(SimulatorConnectViewModel.UiModel.NavigateToCgmConnect)
                )
            }
        }

        viewModel.uiEvents.observe(
            viewLifecycleOwner,
            EventObserver(::handleUI)
        )

        emitInitialState()
        handleBackPress {
            viewModel.uiEvents.setValue(EventWrapper(SimulatorConnectViewModel.UiModel.NavigateToCgmConnect))
        }
    }

    override fun onDestroy() {
        // Removes every cookie in the WebView cookie store, not just this page's, so a later visit
        // starts without this login. The null argument means there is no completion callback.
        CookieManager.getInstance().removeAllCookies(null)
        super.onDestroy()
    }

    private fun emitInitialState() {
        val vm = viewModel
        vm.uiEvents.setValue(EventWrapper(SimulatorConnectViewModel.UiModel.HideOverlay))
        // String.format puts the token into the template's format specifier. For example, a
        // template ending in token=%s with token abc gives ...token=abc.
        vm.uiEvents.setValue(
            EventWrapper(
                SimulatorConnectViewModel.UiModel.LoadSimulatorUrl(
                    url = String.format(vm.simulationUrlTemplate, vm.sessionStore.session.accessToken()),
                )
            )
        )
    }

    private fun handleUI(uiModel: SimulatorConnectViewModel.UiModel) {
        // HideOverlay undoes showError's visibility changes. Any other UiModel value reaches else
        // and changes nothing.
        when (uiModel) {
            SimulatorConnectViewModel.UiModel.HideOverlay -> {
                binding.oopsError.primaryButton.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
            }
            is SimulatorConnectViewModel.UiModel.LoadSimulatorUrl -> binding.webView.loadUrl(uiModel.url)
            SimulatorConnectViewModel.UiModel.NavigateToCgmConnect -> parentFragmentManager.popBackStack()
            else -> Unit
        }
    }

    fun showError(error: ErrorPresentation?) {
        with(binding) {
            // INVISIBLE keeps the WebView's layout space and its loaded page, while the retry
            // button becomes visible.
            webView.visibility = View.INVISIBLE
            oopsError.primaryButton.visibility = View.VISIBLE
        }
        // With a null error, only visibility changes, and texts and animation from any earlier
        // error stay on screen.
        if (error != null) {
            errorTitle.text = getString(error.titleRes)
            errorDescription.text = getString(error.textRes)
            errorButton.text = getString(error.retryLabelRes)
            errorAnimation.setAnimation(error.animationRes)
            errorAnimation.playAnimation()
        }
    }
}
