package app.network.integration;

import com.lanvotor.glucolytics.core.network.data.integration.model.IntegrationStatusResponseData;

import il.d_2;

import app.retrofit.z_2;

public interface IntegrationStatusApi {
    Object fetchIntegrationStatus(String apiKey, String authorization, String patientId, d_2<? super z_2<IntegrationStatusResponseData>> continuation);
}
