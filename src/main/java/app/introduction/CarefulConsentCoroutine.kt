/*
 * Runs the introduction save on the service locator's secondary context, then tells the view model
 * to finish.
 */
package app.introduction

import com.lanvotor.glucolytics.feature.introduction.warning.CarefulViewModel
import kotlinx.coroutines.withContext

class CarefulConsentCoroutine(private val viewModel: CarefulViewModel) {
    suspend fun run() {
        withContext(viewModel.serviceLocator.getSecondaryService()) {
            SaveIntroductionCoroutine(viewModel).run()
        }
        // Reached only after the save completes without throwing.
        viewModel.events.postValue(CarefulViewModel.Event.Finish(CarefulViewModel.Step.FINISH))
    }
}
