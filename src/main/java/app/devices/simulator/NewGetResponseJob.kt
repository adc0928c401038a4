/*
 * Switches to the main dispatcher and shows a loading state while SimulatorWebClient fetches an
 * intercepted GET.
 */
package app.devices.simulator

import app.presentation.LoadingResult
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator.SimulatorWebViewFragment
import kotlinx.coroutines.withContext

class NewGetResponseJob(
	private val fragment: SimulatorWebViewFragment
) {

	suspend operator fun invoke() {
		withContext(fragment.dispatcherProvider.main()) {
			fragment.viewModel.uiState.value = LoadingResult()
		}
	}
}
