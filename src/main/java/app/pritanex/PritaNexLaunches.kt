package app.pritanex

import app.pritanex.PritaNexViewModel.PritaNexUiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/*
 * The bodies of PritaNexViewModel's launches (the coroutines its constructor and refresh start), as
 * CheckIntroCardStateLaunch.kt and SaveIntroCompletedLaunch.kt of this package write them for the
 * view model's other name (GeneralPredictionPagerViewModel): here under the names PritaNexViewModel uses.
 */

/** Checks whether the intro card needs to be displayed: a general prediction succeeded and its intro was not gone through. */
class CheckIntroCardStateLaunch(
    private val viewModel: PritaNexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() = coroutineScope {
        val hasFinishedGeneralPredictionIntro = async(viewModel.repository.dispatcher()) {
            viewModel.useCases.getGpIntroUseCase.syncRepository.isEnrolled()
        }
        val hadSuccessfulGeneralPrediction = async(viewModel.repository.dispatcher()) {
            viewModel.useCases.getGpPredictionUseCase.uploadRepository.isCompleted()
        }
        val stateFlow = viewModel.uiState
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
}

/** Saves whether the general prediction intro has been completed by the user; not completed shows the intro card again. */
class SaveIntroCompletedLaunch(
    private val viewModel: PritaNexViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val introCompleted: Boolean,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        withContext(viewModel.repository.dispatcher()) {
            viewModel.useCases.saveGpIntroUseCase.reminderRepository.setEnrolled(introCompleted)
        }
        val stateFlow = viewModel.uiState
        while (true) {
            val previousState = stateFlow.value
            val newState = if (introCompleted) PritaNexUiState.Idle.instance else PritaNexUiState.Failed.instance
            if (stateFlow.compareAndSet(previousState, newState)) {
                break
            }
        }
    }
}

