package app.dashboard.repository

import app.dashboard.network.toResult
import app.integration.api.IntegrationStatusApi
import app.prediction2.PredictionBase
import com.lanvotor.glucolytics.core.network.data.integration.model.IntegrationStatusResponseData
import app.network.result.NetworkResult

class IntegrationStatusRepositoryImpl(
    private val dataSource: IntegrationStatusApi
) : PredictionBase(), IntegrationStatusRepository {
    override suspend fun getIntegrationStatus(
        apiKey: String,
        fhirId: String,
        ehrId: String
    ): NetworkResult<IntegrationStatusResponseData>
        = predict { dataSource.fetchIntegrationStatus(apiKey, fhirId, ehrId).toResult() }
}
