/*
 * Sends a URL-encoded form POST with the fragment's request headers and reports the outcome to the
 * fragment's view model on the main dispatcher. If a 302 came before the final response,
 * FormPostRedirect turns that redirect's location into a view-model event. IO failures are logged
 * and posted as ErrorResult.
 */
package app.devices.simulator

import android.webkit.WebResourceResponse
import app.presentation.ErrorResult
import app.presentation.SuccessResult
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorWebViewFragment
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorWebViewModel
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

class FormPostRequest(
	private val fragment: SimulatorWebViewFragment,
	private val url: String,
	private val body: String
) {

	suspend fun send() {
		try {
			val client = OkHttpClient()
			val builder = Request.Builder()
			builder.url(url.trim { it <= ' ' })
			for ((key, value) in fragment.requestHeaders) {
				builder.addHeader(key, value)
			}
			val mediaType = "application/x-www-form-urlencoded".toMediaType()
			val requestBody = body.toRequestBody(mediaType)
			fragment.postBody = requestBody
			builder.post(requestBody)
			// execute() blocks the calling thread. OkHttp follows redirects by default, so the 302
			// shows up as priorResponse.
			val response = client.newCall(builder.build()).execute()
			// A 302 before the final response carries the location the form redirected to
			if (response.priorResponse?.code == 302) {
				withContext(fragment.dispatcherProvider.main()) {
					FormPostRedirect(fragment, response).invoke()
				}
			}
			WebResourceResponse(null, response.headers["content-encoding"] ?: "utf-8", response.body?.byteStream())
		} catch (e: IOException) {
			Timber.e(e)
			withContext(fragment.dispatcherProvider.main()) {
				fragment.viewModel.uiState.value = ErrorResult(e)
			}
		}
	}

	class FormPostRedirect(
		private val fragment: SimulatorWebViewFragment,
		private val response: Response
	) {

		/**
		 * If the 302 has no location header, nothing is posted.
		 */
		operator fun invoke() {
			val viewModel = fragment.viewModel
			val location = response.priorResponse?.headers?.get("location")
			if (location != null) {
				// For example, "…/oidc/success?status=200&x=1" gives Success, and any other
				// location gives LoadUrl.
				if (location.contains("oidc/success?status=200")) {
					viewModel.uiState.value = SuccessResult(SimulatorWebViewModel.Event.Success)
				} else {
					viewModel.uiState.value = SuccessResult(SimulatorWebViewModel.Event.LoadUrl(location))
				}
			}
		}
	}
}
