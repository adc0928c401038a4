package app.dashboard

import com.lanvotor.glucolytics.core.network.data.onboarding.model.GetUserProfileRequestData
import com.lanvotor.glucolytics.feature.dashboard.presentation.SyncViewModel

/**
 * Fetches the user profile and returns the result.
 */
internal suspend fun UserProfileRequest(syncViewModel: SyncViewModel) =
    with(syncViewModel) {
        val userJourneyUseCases = syncUseCases.getUserProfile

        // Prepare the request data to make the backend HTTP request.

        val fhirId: String =
            syncViewModel.fhirId

        environment.config.load()
        val apiKey: String = "YOUR_API_KEY"

        // The value is the word Bearer, a space, then the access token.
        val authorizationData: String =
            "Bearer " + syncUseCases.getAccessToken()

        // Same argument order as the integration status request: fhirId, apiKey, authorization.
        val getUserProfileData = GetUserProfileRequestData(
            fhirId, apiKey, authorizationData
        )

        // The use case result is returned as is.
        userJourneyUseCases(getUserProfileData)
    }
