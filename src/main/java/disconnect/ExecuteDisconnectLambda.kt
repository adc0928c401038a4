package disconnect

import app.network.result.NetworkResult
import app.presentation.ErrorResult
import app.presentation.SuccessResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The disconnect dialog's action (DisconnectLambda hands it to DisconnectViewModel.executeUseCase):
 * unpairs the patient's CGM at the backend, which also drops it from the device's store
 * (CgmDevicePairingRepositoryImpl; nothing paired counts as done), then forgets the time of the last CGM
 * values request, so that a CGM paired later is read from its start. [DisconnectViewModel.state]: done,
 * or which step failed.
 */
class ExecuteDisconnectLambda(
    private val viewModel: DisconnectViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Continuation<Unit>) -> Any? {

    /**
     * This runs disconnect on the caller's thread up to its first suspension. It then returns
     * COROUTINE_SUSPENDED, or the result if it finished.
     */
    override fun invoke(continuation: Continuation<Unit>): Any? =
        ::disconnect.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun disconnect() {
        val useCases = viewModel.useCaseHolder
        // Unpairing comes first, so a failure there leaves the stored timestamp in place.
        val result = useCases.deleteCgmDevicesPairingUseCase.profileApi.deleteCgmDevicesPairing(
            viewModel.buildConfigProvider.clientId,
            "Bearer " + useCases.getTokenUseCase.getToken(),
            useCases.getFhirIdUseCase.repository.getFhirId(),
        )
        if (result !is NetworkResult.SuccessData) {
            viewModel.state.postValue(ErrorResult(DisconnectViewModel.DisconnectEffect.DisconnectFailure.DeviceDeleteFailed.instance))
            return
        }
        // Only RuntimeException is caught here. Any other throwable leaves without posting a
        // state.
        try {
            useCases.deleteLastCgmRequestTimestampUseCase.observationRepository.clear()
        } catch (e: RuntimeException) {
            viewModel.state.postValue(ErrorResult(DisconnectViewModel.DisconnectEffect.DisconnectFailure.TimestampDeleteFailed.instance))
            return
        }
        // At most one state is posted per run, since each failure above returns first.
        viewModel.state.postValue(SuccessResult(DisconnectViewModel.DisconnectEffect.DisconnectDone.instance))
    }
}
