package integrationdomain;

import com.lanvotor.glucolytics.core.network.data.integration.model.IntegrationStatusResponseData;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/** The connected CGM's integration status, as the network module provides it. */
public interface IntegrationStatusRepository {
    /**
     * A suspend function as Java sees it: the result comes either as the return value or later
     * through continuation.
     */
    Object fetchIntegrationStatus(String userId, String appKey, String type, Continuation<? super Response<IntegrationStatusResponseData>> continuation);
}
