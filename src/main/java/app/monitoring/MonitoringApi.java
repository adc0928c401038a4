/*
 * Declares one suspending call that posts EvviVanData for a user and resumes the passed
 * continuation with a no-content NetworkResult.
 */
package app.monitoring;

import com.lanvotor.glucolytics.core.network.data.evviVan.model.EvviVanData;

import app.network.result.NetworkResult;
import app.network.result.NoContentResponseData;

import kotlin.coroutines.Continuation;

public interface MonitoringApi {

    Object postEvviVan(
            String userId,
            EvviVanData model,
            Continuation<? super NetworkResult<NoContentResponseData>> cont
    );
}
