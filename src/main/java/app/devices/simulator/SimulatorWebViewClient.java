/*
 * A WebViewClient for the simulator connect login screen; it reports page loading and navigation
 * to the fragment's view model instead of handling them itself. When a page finishes, it shows the
 * web view and hides the progress bar. An HTTP error with a status from 400 to 599 on the main
 * frame posts a SimulatorUnavailable event. Every navigation attempt is blocked and reported as
 * either the callback URL or some other URL. Events go back through the view model's events live
 * data, wrapped in EventWrapper.
 */
package app.devices.simulator;

import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;

import app.navigation.EventWrapper;
import com.lanvotor.glucolytics.feature.devices.databinding.FragmentConnectWebviewLoginBinding;

import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorConnectViewModel;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorConnectWebViewLoginFragment;

import io.k_2;

import kotlin.reflect.KProperty;

import timber.log.Timber;

public final class SimulatorWebViewClient extends WebViewClient {
    public final SimulatorConnectWebViewLoginFragment fragment;
    /**
     * Binding that holds the web view; the progress bar is reached through the fragment's own
     * binding instead.
     */
    public final FragmentConnectWebviewLoginBinding binding;

    public SimulatorWebViewClient(SimulatorConnectWebViewLoginFragment fragment, FragmentConnectWebviewLoginBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }


    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Shows the page and hides the spinner together, once loading has ended.
        binding.webView.setVisibility(View.VISIBLE);
        fragment.getBinding().progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        SimulatorConnectViewModel viewModel =fragment.getViewModel();
        Timber.Forest logger = Timber.Forest;
        logger.d("receiving HttpError loading webview");
        // Only a failed main-frame load counts; errors on sub-resources such as images or scripts,
        // and calls with a null request or response, post nothing.
        if (errorResponse != null && request != null && request.isForMainFrame()) {
            int statusCode = errorResponse.getStatusCode();
            // Counts both client and server errors; for example, 404 and 503 post the event, while
            // 302 or 600 do not.
            if (400 <= statusCode && statusCode < 600) {
                viewModel.events.setValue(new EventWrapper<>(new SimulatorConnectViewModel.Event.SimulatorUnavailable()));
                logger.d("Simulator Unavailable. Detailed error: " + errorResponse);
            }
        }
        // The superclass is called for every error, whether or not an event was posted.
        super.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        SimulatorConnectViewModel viewModel =fragment.getViewModel();
        // When request is null, String.valueOf turns it into the text "null", so getUrl is not
        // called and that text is compared with the view model's callbackUrl.
        boolean isCallbackUrl = k_2.U0(String.valueOf(request != null ? request.getUrl() : null), viewModel.callbackUrl, false);
        MutableLiveData events = viewModel.events;
        // The WebView never loads the URL itself; the view model is told which kind of URL was requested.
        if (isCallbackUrl) {
            events.setValue(new EventWrapper<>(SimulatorConnectViewModel.Event.CallbackUrlLoaded.INSTANCE));
        } else {
            events.setValue(new EventWrapper<>(SimulatorConnectViewModel.Event.OtherUrlLoaded.INSTANCE));
        }
        // Returning true tells the WebView to drop the navigation; returning false would let it
        // load the page as well as post the event.
        return true;
    }
}
