/*
 * Works out the intro-card state from two stored flags, which are read at the same time on the
 * repository dispatcher, and writes the result into uiState. Failed is chosen only when
 * isCompleted is true and isEnrolled is false; every other combination gives Idle.
 */
package app.pritanex

import app.pritanex.PritaNexViewModel.PritaNexUiState
import com.lanvotor.glucolytics.feature.dashboard.presentation.pritanex.GeneralPredictionPagerViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Checks whether the intro card needs to be displayed.
 */
internal suspend fun GeneralPredictionPagerViewModel.checkIntroCardStateLaunch() = coroutineScope {

    val hasFinishedGeneralPredictionIntro = async(repository.dispatcher) {
        useCases.getGpIntroUseCase.syncRepository
            .isEnrolled()
    }

    val hadSuccessfulGeneralPrediction = async(repository.dispatcher) {
        useCases.getGpPredictionUseCase.uploadRepository
            .isCompleted()
    }

    val stateFlow = uiState

    // Tries compareAndSet again until no other writer has changed uiState between the read and the
    // write; the awaited results are reused, so later passes only read the current value again.
    while (true) {

        val previousState = stateFlow.value
        val successful = hadSuccessfulGeneralPrediction.await()
        val failed = successful && !hasFinishedGeneralPredictionIntro.await()
        val newState = if (failed) PritaNexUiState.Failed.instance else PritaNexUiState.Idle.instance

        if (stateFlow.compareAndSet(previousState, newState)) {
            break
        }
    }
}
