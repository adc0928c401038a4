/*
 * Runs one patterns fetch for the view model and publishes the outcome to its state flow. It reads
 * the stored FHIR id and the last-call timestamp from the view model's patterns holder, refreshes
 * the stats use case, then calls the patterns use case with a bearer header built from the token.
 * A SuccessData result sets the state to Loaded with its data, and a FailureData result sets it to
 * Failed. The class is itself a suspend function of a CoroutineScope, so an instance can be handed
 * over directly as a coroutine body.
 */
package app.patterns.presentation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.network.result.NetworkResult
import app.patterns.request.GetPatternsRequestData
import app.patterns.request.GetPatternsUseCase

class GetPatternsAction(
    private val viewModel: PatternsViewModel,
    private val token: String
) : suspend (CoroutineScope) -> Unit {

    /** As the sync timer starts it: the request is the job's body. */
    constructor(viewModel: PatternsViewModel, token: String, completion: Continuation<*>?) : this(viewModel, token)

    /**
     * The scope is ignored, so running this object as a coroutine body performs the same request
     * as calling invoke() directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Without a stored id the request still goes out, with the literal fallback as fhirId.
        val fhirId = viewModel.patternsHolder.getFhirIdUseCase.store.fhirId() ?: "identifier"
        val getPatternsUseCase: GetPatternsUseCase = viewModel.patternsHolder.getPatternsUseCase
        // The stats refresh runs before the request, whatever the request's outcome turns out to
        // be.
        viewModel.statsUseCase.refresh()
        when(
            val result = getPatternsUseCase(
                request = GetPatternsRequestData(
                    apiKey = "YOUR_API_KEY",
                    authorization = "Bearer $token",
                    fhirId = fhirId,
                    lastModifiedFrom = viewModel.patternsHolder.getLastPatternsCallTimestampUseCase.getTimestamp()
                )
            )
        ) {
            is NetworkResult.SuccessData -> {
                viewModel.patternsStateFlowSource.value = PatternsViewModel.PatternsState.Loaded(result.data)
            }
            is NetworkResult.FailureData -> {
                viewModel.patternsStateFlowSource.value = PatternsViewModel.PatternsState.Failed
            }
        }
    }
}
