/*
 * Intercepts the WebView's requests to one target URL so they can be made natively. A GET to that
 * URL is fetched with OkHttp using the WebView's own headers, which are saved on the fragment for
 * the later form post. A POST to it is answered locally. On the first such POST, a page script
 * reads the form body, and its callback hands the body to NewPostResponseJob. Other requests are
 * left to the WebView, and page start and finish switch uiState between loading and PageFinished.
 */
package app.devices.simulator

import android.graphics.Bitmap
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.p_2
import androidx.lifecycle.viewModelScope
import app.presentation.LoadingResult
import app.presentation.SuccessResult
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorWebViewFragment
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorWebViewModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream

class SimulatorWebClient(
	private val fragment: SimulatorWebViewFragment,
	private val url: String
) : WebViewClient() {

	override fun onPageFinished(view: WebView?, url: String?) {
		super.onPageFinished(view, url)
		fragment.viewModel.uiState.value = SuccessResult(SimulatorWebViewModel.Event.PageFinished)
	}

	override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
		super.onPageStarted(view, url, favicon)
		fragment.viewModel.uiState.value = LoadingResult()
	}

	override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
		// Only an exact match of the whole URL string, query included, is taken over.
		if (request != null && request.url.toString() == url && request.method == "POST") {
			val requestUrl = request.url.toString()
			// The form body is read from the page once and then posted natively
			if (fragment.postBody == null) {
				val viewModel = fragment.viewModel
				viewModel.viewModelScope.launch(p_2.c()) {
					ExtractFormBody(view, fragment, requestUrl).invoke()
				}
			}
			val bytes = "".toByteArray(Charsets.UTF_8)
			val stream = ByteArrayInputStream(bytes)
			// Answering here keeps the WebView from sending the POST itself; the real post goes
			// out through FormPostRequest.
			return WebResourceResponse("application/json", "utf-8", stream)
		}
		if (request != null && request.url.toString() == url && request.method == "GET") {
			val requestUrl = request.url.toString()
			try {
				val viewModel = fragment.viewModel
				viewModel.viewModelScope.launch(DispatcherProvider().main()) {
					NewGetResponseJob(fragment).invoke()
				}
				val requestHeaders = request.requestHeaders
				// Saved so FormPostRequest can repeat these headers on the form post.
				fragment.requestHeaders = requestHeaders as HashMap<String, String>
				val client = OkHttpClient()
				val builder = Request.Builder()
				builder.url(requestUrl.trim { it <= ' ' })
				for ((key, value) in requestHeaders) {
					builder.addHeader(key, value)
				}
				// shouldInterceptRequest runs off the UI thread, so this blocking execute() does
				// not stall the page.
				val response = client.newCall(builder.build()).execute()
				val mimeType = SimulatorWebViewFragment.getMimeType(requestUrl)
				val encoding = response.headers["content-encoding"] ?: "utf-8"
				val stream: InputStream? = response.body?.byteStream()
				return WebResourceResponse(mimeType, encoding, stream)
			} catch (e: IOException) {
				// on failure the WebView loads the request itself
			}
			return null
		}
		return super.shouldInterceptRequest(view, request)
	}

	class ExtractFormBody(
		private val view: WebView?,
		private val fragment: SimulatorWebViewFragment,
		private val url: String
	) {

		operator fun invoke() {
			// The page must define extractFormBody(). Its return value arrives in FormBodyCallback
			// on the main thread.
			view?.evaluateJavascript("javascript:extractFormBody()", FormBodyCallback(fragment, url))
		}
	}

	class FormBodyCallback(
		private val fragment: SimulatorWebViewFragment,
		private val url: String
	) : ValueCallback<String> {

		override fun onReceiveValue(value: String?) {
			// evaluateJavascript hands the result back as a quoted string
			val body = value?.removePrefix("\"")?.removeSuffix("\"") ?: ""
			val viewModel = fragment.viewModel
			viewModel.viewModelScope.launch(p_2.c()) {
				NewPostResponseJob(fragment, url, body).invoke()
			}
		}
	}
}
