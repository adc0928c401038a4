package confidence

import app.network.api.ProfileApi
import app.network.result.NetworkResult

/**
 * The automatic Confidence pairing (AutomaticPairingCardViewModel's check of the connected CGMs): asks
 * the backend to pair the patient's Confidence CGM, accepting a pairing it already holds
 * (CgmDevicePairingRepositoryImpl.putCgmDevicePairingAcceptRemoteConflict). The result tells whether the
 * request went through and with which codes: 204, or 409 and the conflict's detail code (3: no
 * Confidence sensor yet, the user has to pair one).
 */
class PairConfidenceUseCase(private val repository: ProfileApi) {

    /** Whether the request went through (SUCCEEDED, ordinal 0) or failed (FAILED, ordinal 1). */
    enum class Status { SUCCEEDED, FAILED }

    /**
     * errorCode holds the response's successCode, such as 204 or 409. Both codes are null when
     * status is FAILED.
     */
    class Result(val status: Status, val errorCode: Int?, val detailCode: Int?)

    /**
     * Any result other than SuccessData becomes FAILED with no codes. The API takes clientId,
     * authorization, fhirId in that order, which differs from this method's order.
     */
    suspend fun execute(fhirId: String, clientId: String, authorization: String): Result =
        when (val result = repository.putCgmDevicePairingAcceptRemoteConflict(clientId, authorization, fhirId)) {
            is NetworkResult.SuccessData -> Result(Status.SUCCEEDED, result.data.successCode, result.data.detailCode)
            else -> Result(Status.FAILED, null, null)
        }
}
