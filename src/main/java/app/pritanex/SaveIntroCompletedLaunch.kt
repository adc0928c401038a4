/*
 * Saves the intro-completed flag on the repository dispatcher and, only after that write returns,
 * sets uiState to Idle for true or Failed for false.
 */
package app.pritanex

import app.pritanex.PritaNexViewModel.PritaNexUiState
import com.lanvotor.glucolytics.feature.dashboard.presentation.pritanex.GeneralPredictionPagerViewModel
import kotlinx.coroutines.withContext

/**
 * Saves whether the general prediction intro has been completed by the user.
 */
internal suspend fun GeneralPredictionPagerViewModel.saveIntroCompletedLaunch(introCompleted: Boolean) {

    withContext(repository.dispatcher) {

        useCases.saveGpIntroUseCase.reminderRepository
            .setEnrolled(introCompleted)
    }

    val stateFlow = uiState

    // Repeats until compareAndSet succeeds, so the new state is still written if another writer
    // changes uiState in between.
    while (true) {

        val previousState = stateFlow.value
        val newState = if (introCompleted) PritaNexUiState.Idle.instance else PritaNexUiState.Failed.instance

        if (stateFlow.compareAndSet(previousState, newState)) {
            break
        }
    }
}
