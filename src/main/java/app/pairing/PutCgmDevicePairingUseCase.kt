package app.pairing

import app.network.result.NetworkResult
import app.network.result.NoContentResponseData

/** Pairs a CGM model with the patient at the backend, as the simulator's login (SimulatorUrlUseCase) asks for it. */
interface PutCgmDevicePairingUseCase {

    /**
     * Success has no body (NoContentResponseData); only the kind of result tells the outcome.
     */
    suspend fun execute(fhirId: String, clientId: String, authorization: String, model: Int): NetworkResult<NoContentResponseData>
}
