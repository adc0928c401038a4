package app.pritanex

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Checks whether the intro card needs to be displayed.
 */
internal suspend fun GeneralPredictionPagerViewModel.checkIntroCardStateLaunch() = coroutineScope {

    val hasFinishedGeneralPredictionIntro = async(repository.dispatcher) {
        useCases.syncUseCase.syncRepository
            .hadFinishedGeneralPredictionIntro()
    }

    val hadSuccessfulGeneralPrediction = async(repository.dispatcher) {
        useCases.uploadUseCase.uploadRepository
            .hadSuccessfulGeneralPrediction()
    }

    val stateFlow = uiState

    while (true) {

        val previousState = stateFlow.value
        val successful = hadSuccessfulGeneralPrediction.await()
        val failed = successful && !hasFinishedGeneralPredictionIntro.await()
        val newState = if (failed) PritaNexUiState.Failed else PritaNexUiState.Idle

        if (stateFlow.compareAndSet(previousState, newState)) {
            break
        }
    }
}
