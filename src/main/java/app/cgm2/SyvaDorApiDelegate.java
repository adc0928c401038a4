/*
 * Adapts the SyvaDor service to the CgmDataApi interface. Each call is forwarded unchanged to the
 * wrapped delegate with the same key, authorization, patient id and continuation.
 */
package app.cgm2;

import app.network.result.NoContentResponseData;
import cgmservice.CgmDataApi;
import com.lanvotor.glucolytics.core.network.data.cgm.model.PutCgmDevicesPairingRequestData;
import kotlin.coroutines.Continuation;
import retrofit2.Response;

public final class SyvaDorApiDelegate implements CgmDataApi {
    public final SyvaDorApi delegate;

    public SyvaDorApiDelegate(final SyvaDorApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchSensorData(
        final String apiKey,
        final String authorization,
        final String patientId,
        final Continuation<? super Response<NoContentResponseData>> continuation) {
        // Removes the patient's CGM device pairing. The Object result is either the suspend call's
        // response or the coroutine suspension marker.
        return this.delegate.deleteCgmDevicesPairing(apiKey, authorization, patientId, continuation);
    }

    @Override
    public final Object fetchSensorDataByRange(
        final String apiKey,
        final String authorization,
        final String patientId,
        final int model,
        final String id,
        final String metadata,
        final Continuation<? super Response<NoContentResponseData>> continuation) {
        // Packs model, id and metadata, in that order, into the pairing request body so the
        // delegate can store the pairing.
        return this.delegate.putCgmDevicesPairing(apiKey, authorization, patientId, new PutCgmDevicesPairingRequestData(model, id, metadata), continuation);
    }
}
