/*
 * Decides which pairing state the automatic pairing card shows and emits it through the view
 * model. It first reads whether observations exist locally for the user's fhirId. It emits Offline
 * unless connectivity is in LoadingState. Otherwise it fetches a token, refreshes build config and
 * sends a pair request with a bearer header. The result's status, error codes, sync state and
 * showErrorOnFail then choose one state, or none.
 */
package app.syvador

import app.flow.ResultState

internal class CheckConnectedCgmsContinuation(
    private val viewModel: AutomaticPairingCardViewModel,
    private val showErrorOnFail: Boolean,
) {
    suspend fun run() {
        val useCases = viewModel.useCaseHolder
        val providers = viewModel.providerHolder
        // Throws if the lazy value is not a String.
        val fhirId = viewModel.fhirIdLazy.value as String
        // This is computed before the connectivity check because both the Offline and the failure
        // branch report it.
        val isLinked = useCases.isConnectedCgmSavedLocallyUseCase.hasObservations(fhirId)
        if (providers.connectivityStateProvider.currentState() !is ResultState.LoadingState) {
            viewModel.emitState(AutomaticPairingCardViewModel.PairingState.Offline(isLinked))
            return
        }
        val token = useCases.getTokenUseCase.getToken()
        providers.buildConfig.refresh()
        val clientId = "YOUR_CLIENT_ID"
        val authHeader = "Bearer $token"
        val result = useCases.pairConfidenceUseCase.execute(fhirId, clientId, authHeader)
        // 0 = request succeeded, 1 = request failed
        when (result.status.ordinal) {
            0 -> {
                val syncCompleted = useCases.isSyncCompletedUseCase.supplier.value
                val errorCode = result.errorCode
                val detailCode = result.detailCode
                // The 409 and 3 combination asks for sensor confidence pairing. Its flag is true
                // only when both the clinical study and the user flag are true.
                if (errorCode == 409 && detailCode == 3) {
                    val clinicalStudy = useCases.clinicalStudyUseCase()
                    val userZentaRia = useCases.isUserZentaRiaUseCase.supplier.value
                    viewModel.emitState(
                        AutomaticPairingCardViewModel.PairingState.ShouldPairSensorConfidence(
                            clinicalStudy && userZentaRia
                        )
                    )
                } else if (!syncCompleted) {
                    viewModel.emitState(
                        AutomaticPairingCardViewModel.PairingState.Paired(errorCode, detailCode)
                    )
                } else if (showErrorOnFail) {
                    viewModel.emitState(AutomaticPairingCardViewModel.PairingState.Completed.INSTANCE)
                } else {
                    return
                }
            }
            1 -> {
                // On failure the card resets if local observations exist and goes idle if not.
                viewModel.emitState(
                    if (isLinked) AutomaticPairingCardViewModel.PairingState.Reset.INSTANCE
                    else AutomaticPairingCardViewModel.PairingState.Idle.INSTANCE
                )
            }
            else -> return
        }
    }
}
