/*
 * Adapts the Retrofit CgmValuesRemoteApi to the CgmValuesApi interface by passing each argument
 * straight through. The continuation is passed too, so the suspend call keeps running in the
 * caller's coroutine.
 */
package app.cgm2;

import cgmservice.CgmValuesApi;
import com.lanvotor.glucolytics.core.network.data.cgm.model.CgmValuesResponseData;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import retrofit2.Response;

public final class CgmValuesApiDelegate implements CgmValuesApi {
    public final CgmValuesRemoteApi delegate;

    public CgmValuesApiDelegate(final CgmValuesRemoteApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchCgmValues(
        final String apiKey,
        final String authorization,
        final String patientId,
        final Map<String, String> queryParams,
        final Continuation<? super Response<List<CgmValuesResponseData>>> continuation) {
        // Returns the delegate's result unchanged; this may be the coroutine suspension marker
        // rather than the response itself.
        return this.delegate.getCgmValues(apiKey, authorization, patientId, queryParams, continuation);
    }
}
