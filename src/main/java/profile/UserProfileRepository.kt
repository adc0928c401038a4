package profile

import app.model.profile.UserProfileData
import app.network.api.TrendApi
import app.network.result.NetworkResult
import com.lanvotor.glucolytics.core.network.data.onboarding.model.GetUserProfileRequestData

/** Fetches the user's profile from the backend through the profile repository ([TrendApi]). */
class UserProfileRepository(private val repository: TrendApi) {

    /**
     * The request's fields go in the API's order (fhirId, authorization, apiKey), not in the
     * request's own order.
     */
    suspend fun getUserProfile(request: GetUserProfileRequestData): NetworkResult<UserProfileData> =
        repository.getUserProfile(request.fhirId, request.authorization, request.apiKey)
}
