package app.dashboard.sleep

import app.holder.ResponseHolder
import app.network.api.SessionApi
import app.patterns.store.PatternRepository
import app.presentation.ErrorResult
import app.sleep.SleepPredictionEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The dashboard's sleep prediction card (SleepPredictionViewModel): its use cases under the names its bodies use.

/** The card's use cases (app.di4's GlucoseSyncViewModelFactory makes the view model from them). */
typealias SleepPredictionUseCases = SGPredictionUseCasesHolderData

/**
 * The use case under the name the card's bodies call it by. Nothing is wrapped here.
 */
internal val SGPredictionUseCasesHolderData.localSGPredictionUseCase: ResponseHolder get() = getLocalSleepPredictionUseCase

/** The store of the night's prediction kept on the device. */
internal fun ResponseHolder.obtainValueFromSGSharedPreferences(): PatternRepository = repository

/** The patient's stored prediction, if any. */
internal fun PatternRepository.fetch(fhirId: String): SleepPredictionEntity? = findByFhirId(fhirId) as? SleepPredictionEntity

/** Drops the patient's stored prediction (the sleep prediction repository's clean-up). */
internal suspend fun SessionApi.deleteSleepPrediction(fhirId: String) = logout(fhirId)

/** A failed calculation (SleepPredictionFailureHandler): the card has no prediction to show. */
class SleepPredictionFailureCoroutine(
    private val viewModel: SleepPredictionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    // The scope is not used.
    override suspend fun invoke(scope: CoroutineScope) {
        // Every failure ends in the same Unavailable error, and the cause is not passed on to the
        // card.
        viewModel.state.postValue(ErrorResult(SleepPredictionViewModel.UiModel.Error.Unavailable))
    }
}
