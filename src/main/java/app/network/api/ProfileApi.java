/*
 * Suspend-style calls on a patient's CGM device pairing, each taking the patient id, access token
 * and device id. One deletes the pairing, one accepts a remote conflict and one puts a pairing
 * with extra byte count, encoding type and routing key. Each yields NoContentResponseData.
 */
package app.network.api;

import app.network.result.NetworkResult;
import app.network.result.NoContentResponseData;

import kotlin.coroutines.Continuation;

public interface ProfileApi {

    Object deleteCgmDevicesPairing(String patientId, String accessToken, String deviceId, Continuation<? super NetworkResult<NoContentResponseData>> continuation);

    Object putCgmDevicePairingAcceptRemoteConflict(String patientId, String accessToken, String deviceId, Continuation<? super NetworkResult<NoContentResponseData>> continuation);

    Object putCgmDevicesPairing(String patientId, String accessToken, String deviceId, int byteCount, String encodingType, String routingKey, Continuation<? super NetworkResult<NoContentResponseData>> continuation);
}
