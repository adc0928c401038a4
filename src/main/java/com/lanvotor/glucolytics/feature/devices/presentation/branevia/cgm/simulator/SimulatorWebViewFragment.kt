package com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator

import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import app.devices.simulator.SimulatorWebClient
import app.navigation.NavigationHelper
import app.presentation.LoadingResult
import app.presentation.SuccessResult
import app.presentation.UiResult
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.lanvotor.glucolytics.feature.devices.databinding.FragmentSimulatorWebviewBinding
import com.roche.smartguide.predict.eu.R
import config.BuildConfigProvider
import dispatchers.DispatcherProvider
import okhttp3.RequestBody
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The simulator's login page shown through the app: SimulatorWebClient fetches the page (GET) with the
 * WebView's headers and posts its form (FormPostRequest) itself, so that the backend's redirect after
 * the login is seen; the redirect to the app's success page means the simulator is paired.
 */
class SimulatorWebViewFragment : Fragment(R.layout.fragment_simulator_webview) {

    private val navigator: NavigationHelper = get()
    val viewModel: SimulatorWebViewModel by viewModel()
    private val binding by viewBinding(FragmentSimulatorWebviewBinding::bind)

    val dispatcherProvider = DispatcherProvider()

    /** The headers of the page's GET, sent again with the form's POST. */
    var requestHeaders: HashMap<String, String> = HashMap()

    /** The form's body once it has been posted. */
    var postBody: RequestBody? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // String.format fills SIMULATOR_LOGIN's format specifiers with the token, after the
        // platform base URL is prepended.
        val url = String.format(
            get<BuildConfigProvider>().platformBaseUrl + SimulatorConnectViewModel.SIMULATOR_LOGIN,
            get<app.presentation2.ItemHolder>().getToken(),
        )
        with(binding.webView) {
            settings.javaScriptEnabled = true
            // The client is set before loadUrl below, so the first request already goes through
            // it. It gets the same url it is meant to handle.
            webViewClient = SimulatorWebClient(this@SimulatorWebViewFragment, url)
        }
        binding.toolbarBack.setOnClickListener {
            // Back goes to the connect screen by its navigation action rather than by a pop.
            navigator.navigateTo(R.id.simulatorWebViewFragment_to_simulator_cgm_connect_fragment, this)
        }
        // Observed with the view's lifecycle, so updateUi never touches a destroyed binding.
        viewModel.uiState.observe(viewLifecycleOwner, ::updateUi)
        binding.webView.loadUrl(url)
    }

    private fun updateUi(state: UiResult<SimulatorWebViewModel.Event>) {
        // Every state but loading hides the progress bar, errors included.
        binding.progressBar.visibility = if (state is LoadingResult) View.VISIBLE else View.GONE
        if (state is SuccessResult) {
            when (val event = state.data) {
                is SimulatorWebViewModel.Event.LoadUrl -> binding.webView.loadUrl(event.url)
                // Navigates straight to the pair success screen.
                SimulatorWebViewModel.Event.Success -> navigator.navigateTo(R.id.fragment_pair_success, this)
                SimulatorWebViewModel.Event.PageFinished -> Unit
            }
        }
    }

    /**
     * For example, ".../style.css" gives "text/css". A url with no extension, or with an extension
     * the map doesn't know, gives "text/html".
     */
    companion object {
        /** The MIME type of [url]'s file extension; a page without one is HTML. */
        @JvmStatic
        fun getMimeType(url: String): String =
            MimeTypeMap.getFileExtensionFromUrl(url)?.takeIf { it.isNotEmpty() }
                ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
                ?: "text/html"
    }
}
