/*
 * Checks on the background dispatcher whether pattern detection is set up, then posts a Found or
 * NotFound result to the view model's events.
 */
package patterns.tabs

import app.navigation.EventWrapper
import kotlinx.coroutines.withContext

class CheckPatternDetectionSetupCoroutine(
    private val viewModel: PatternsTabViewModel,
) {
    suspend operator fun invoke() {
        val isSetUp = withContext(viewModel.dispatchers.background()) {
            (IsPatternDetectionSetUp(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Boolean)(this)
        }

        // Found is posted only when detection is not set up and local patterns exist. Every other
        // combination posts NotFound.
        if (!isSetUp && viewModel.localPatterns.isNotEmpty())
            viewModel.events.setValue(EventWrapper(PatternsTabViewModel.PatternDetectionResult.Found))
        else
            viewModel.events.setValue(EventWrapper(PatternsTabViewModel.PatternDetectionResult.NotFound))
    }
}
