package alerts

import app.dashboard.network.toResult
import app.integration.api.IntegrationStatusApi
import app.network.result.NetworkResult
import com.lanvotor.glucolytics.core.network.data.integration.model.IntegrationStatusResponseData

/**
 * The connected CGM's integration status, as app.di4.CgmModuleInit binds [IntegrationStatusApi]: asked of the
 * backend's integration endpoint (its data source, app.network.integration.AlertDataSource, is in no file: the
 * app's Retrofit service, app.integration.IntegrationStatusApi, stands for it).
 */
class AlertUseCase(private val dataSource: app.integration.IntegrationStatusApi) : IntegrationStatusApi {

    /** token: the API key, userId: the authorization, integrationId: the patient's FHIR id. */
    override suspend fun getIntegrationStatus(
        token: String,
        userId: String,
        integrationId: String,
    ): NetworkResult<IntegrationStatusResponseData> =
        dataSource.getIntegrationStatus(token, userId, integrationId).toResult()
}
