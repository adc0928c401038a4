/*
 * Fetches integration status for an API key and the fhir and ehr ids, converting the Retrofit
 * response with toResult inside predict inherited from PredictionBase.
 */
package app.dashboard.repository

import app.dashboard.network.toResult
import app.integration.IntegrationStatusApi
import app.prediction2.PredictionBase
import app.prediction2.predict
import app.network.result.ValueSupplier
import com.lanvotor.glucolytics.core.network.data.integration.model.IntegrationStatusResponseData
import app.network.result.NetworkResult

class IntegrationStatusRepositoryImpl(
    private val dataSource: IntegrationStatusApi
) : PredictionBase<IntegrationStatusResponseData, ValueSupplier<IntegrationStatusResponseData>>(), app.integration.api.IntegrationStatusApi {
    /**
     * An unsuccessful response with no error body yields the unknown-error failure from toResult.
     */
    override suspend fun getIntegrationStatus(
        apiKey: String,
        fhirId: String,
        ehrId: String
    ): NetworkResult<IntegrationStatusResponseData>
        = predict { dataSource.getIntegrationStatus(apiKey, fhirId, ehrId).toResult() }
}
