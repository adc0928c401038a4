package app.network.integration;

import com.lanvotor.glucolytics.core.network.data.integration.model.IntegrationStatusResponseData;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface IntegrationStatusApi {
    Object fetchIntegrationStatus(String apiKey, String authorization, String patientId, Continuation<? super Response<IntegrationStatusResponseData>> continuation);
}
