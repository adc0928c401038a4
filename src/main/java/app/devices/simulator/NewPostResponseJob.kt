/*
 * Shows loading on the main dispatcher first, then sends the extracted form body on the IO
 * dispatcher, where FormPostRequest blocks until the post completes.
 */
package app.devices.simulator

import app.presentation.LoadingResult
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorWebViewFragment
import kotlinx.coroutines.withContext

class NewPostResponseJob(
	private val fragment: SimulatorWebViewFragment,
	private val url: String,
	private val body: String
) {

	suspend operator fun invoke() {
		withContext(fragment.dispatcherProvider.main()) {
			fragment.viewModel.uiState.value = LoadingResult()
		}
		withContext(fragment.dispatcherProvider.io()) {
			FormPostRequest(fragment, url, body).send()
		}
	}
}
