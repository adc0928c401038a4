package app.pritanex

import kotlinx.coroutines.withContext

/**
 * Saves whether the general prediction intro has been completed by the user.
 */
internal suspend fun GeneralPredictionPagerViewModel.saveIntroCompletedLaunch(introCompleted: Boolean) {

    withContext(repository.dispatcher) {

        useCases.reminderUseCase.reminderRepository
            .saveIntroCompleted(introCompleted)
    }

    val stateFlow = uiState

    while (true) {

        val previousState = stateFlow.value
        val newState = if (introCompleted) PritaNexUiState.Idle else PritaNexUiState.Failed

        if (stateFlow.compareAndSet(previousState, newState)) {
            break
        }
    }
}
