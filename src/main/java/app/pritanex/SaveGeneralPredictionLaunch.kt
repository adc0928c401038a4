package app.pritanex

import kotlinx.coroutines.withContext

/**
 * Saves whether the general prediction has been completed by the user.
 */
internal suspend fun GeneralPredictionPagerViewModel.saveGeneralPredictionLaunch(completed: Boolean) {

    withContext(repository.dispatcher) {

        useCases.noteUseCase.noteRepository
            .saveGeneralPredictionCompleted(completed)
    }
}
