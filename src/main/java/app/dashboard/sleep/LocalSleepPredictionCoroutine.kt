/*
 * Loads the user's stored prediction on the configured dispatcher, then either posts it with its
 * timestamp in the system time zone or shows the prompt to calculate one.
 */
package app.dashboard.sleep

import app.presentation.SuccessResult
import app.time.SystemClock
import java.time.ZoneId
import kotlinx.coroutines.withContext

suspend fun getLocalSleepPrediction(viewModel: SleepPredictionViewModel) {
    val result = withContext(viewModel.config.dispatcher) {
        viewModel.useCases.localSGPredictionUseCase
            .obtainValueFromSGSharedPreferences()
            .fetch(viewModel.userId)
    }
    if (result != null) {
        SleepPredictionViewModel.postResult(
            viewModel,
            result.value,
            SystemClock.toZonedDateTime(result.timestamp, ZoneId.systemDefault())
        )
    } else {
        // With no stored prediction, the user is asked to calculate one.
        viewModel.state.value = SuccessResult(SleepPredictionViewModel.UiModel.Calculate)
    }
}
