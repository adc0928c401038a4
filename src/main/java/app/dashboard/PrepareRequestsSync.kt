package app.dashboard

import app.patterns.request.GetPatternsRequestData
import app.time.SystemClock
import com.lanvotor.glucolytics.feature.dashboard.presentation.SyncViewModel

/**
 * Fetches the patterns starting from the stored date, or from six months ago when the
 * stored date is not to be used, and returns the result.
 */
internal suspend fun PrepareRequestsSync(syncViewModel: SyncViewModel) =
    with(syncViewModel) {
        val httpRequestUseCases = syncUseCases.getPatterns

        // Prepare the request data to make the backend HTTP request.
        val fromDate: String = if (syncUseCases.syncHistory.preferences.hasSynced()) {
            // After a first sync, only data since the last sync date is requested.
            syncUseCases.getLastSyncDate()
        } else {
            // Never synced: start six months before the environment clock's current time,
            // formatted by SystemClock.
            SystemClock.format(
                environment.clock.now().minusMonths(6)
            )
        }

        val authorizationData: String =
            "Bearer " + syncUseCases.getAccessToken()

        val fhirId: String =
            syncViewModel.fhirId

        environment.config.load()
        val apiKey: String = "YOUR_API_KEY"

        // Order here is apiKey, authorization, fhirId, fromDate, unlike the other request types.
        val requestData = GetPatternsRequestData(
            apiKey, authorizationData, fhirId, fromDate
        )

        httpRequestUseCases(requestData)
    }
