package app.pritanex

import com.lanvotor.glucolytics.feature.dashboard.presentation.pritanex.GeneralPredictionPagerViewModel
import kotlinx.coroutines.withContext

/**
 * Saves whether the general prediction has been completed by the user.
 */
internal suspend fun GeneralPredictionPagerViewModel.saveGeneralPredictionLaunch(completed: Boolean) {

    // Suspends until the write finishes on the repository dispatcher.
    withContext(repository.dispatcher) {

        useCases.saveGpPredictionUseCase.noteRepository
            .setCompleted(completed)
    }
}
