/*
 * Adapts ClinicalDataApi to CombinedDataApi. fetchCombinedData passes its arguments and
 * continuation unchanged to getObservations and returns whatever that call returns.
 */
package app.network.clinicaldata;

import com.lanvotor.glucolytics.core.network.data.sync.model.CombinedResponseData;

import app.sync5.CombinedDataApi;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

public final class RemoteSyncSource implements CombinedDataApi {
    public final ClinicalDataApi remote;

    public RemoteSyncSource(ClinicalDataApi remote) {
        this.remote = remote;
    }

    @Override
    public final Object fetchCombinedData(String token, String userId, String patientId, Map<String, String> map, Continuation<? super Response<List<CombinedResponseData>>> continuation) {
        ClinicalDataApi api = this.remote;
        // The continuation is passed on as it is, so the Retrofit response reaches the caller
        // untouched.
        return api.getObservations(token, userId, patientId, map, continuation);
    }
}
