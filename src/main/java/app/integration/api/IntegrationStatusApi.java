/*
 * Declares a continuation-based query for one integration's status, taking a token, a user id and
 * an integration id, and resolving to a network result.
 */
package app.integration.api;

import com.lanvotor.glucolytics.core.network.data.integration.model.IntegrationStatusResponseData;
import kotlin.coroutines.Continuation;
import app.network.result.NetworkResult;

public interface IntegrationStatusApi {
    Object getIntegrationStatus(
            String token,
            String userId,
            String integrationId,
            Continuation<? super NetworkResult<IntegrationStatusResponseData>> continuation
    );
}
