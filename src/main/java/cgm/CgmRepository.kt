package cgm

import app.network.api.ProfileApi
import app.network.result.NetworkResult
import app.network.result.NoContentResponseData
import app.pairing.PutCgmDevicePairingUseCase

/**
 * The CGM pairing call of the simulator's login (DevicesModuleDefinition's CgmRepository, handed to
 * SimulatorUseCaseHolder as its PutCgmDevicePairingUseCase): pairs the model through
 * CgmDevicePairingRepositoryImpl, which keeps the paired CGM on the device; the simulator under the
 * name the repository stores it by ("Simulator", DeviceModelMapper's model 1).
 */
class CgmRepository(private val repository: ProfileApi) : PutCgmDevicePairingUseCase {

    /**
     * Only model 1 is sent as "Simulator" and every other model as "Confidence", always with empty
     * metadata. fhirId is passed third, after clientId and authorization.
     */
    override suspend fun execute(fhirId: String, clientId: String, authorization: String, model: Int): NetworkResult<NoContentResponseData> =
        repository.putCgmDevicesPairing(clientId, authorization, fhirId, model, if (model == SIMULATOR) "Simulator" else "Confidence", "")

    companion object {
        // Must match the model the simulator is paired with.
        const val SIMULATOR = 1
    }
}
