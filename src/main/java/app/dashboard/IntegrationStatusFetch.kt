package app.dashboard

import com.lanvotor.glucolytics.core.network.data.integration.model.GetIntegrationStatusRequestData
import com.lanvotor.glucolytics.feature.dashboard.presentation.SyncViewModel

/**
 * Fetches the integration status of the current user and returns the result.
 */
internal suspend fun IntegrationStatusFetch(syncViewModel: SyncViewModel) =
    with(syncViewModel) {
        val useCases = syncUseCases.getIntegrationStatus

        // Prepare the request data to make the integration status request.

        val fhirId: String =
            syncViewModel.fhirId

        environment.config.load()
        val apiKey: String = "YOUR_API_KEY"

        // The value is the word Bearer, a space, then the access token read on this call.
        val authorizationData: String =
            "Bearer " + syncUseCases.getAccessToken()

        // Argument order is fhirId, apiKey, authorization; the patterns request uses a different
        // order.
        val getIntegrationStatusRequestData = GetIntegrationStatusRequestData(
            fhirId, apiKey, authorizationData
        )

        // The use case result is this function's return value.
        useCases.invoke(getIntegrationStatusRequestData)
    }
