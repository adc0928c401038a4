/*
 * Retrofit calls that read and replace the patient's profile at the backend. Both use the same
 * patient path and send the bearer token and api key as headers. Each returns Retrofit's Response,
 * so callers can check the status before the body.
 */
package app.profile

import com.lanvotor.glucolytics.core.network.data.onboarding.model.PutUserProfileRequestData
import com.lanvotor.glucolytics.core.network.data.onboarding.model.UserProfileResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface ProfileApi {

    @GET("smartlife/api/v1/profiles/patients/{patientId}")
    suspend fun getUserProfile(
        @Header("Authorization") authorization: String,
        @Header("apiKey") apiKeyInHeader: String,
        @Path("patientId") patientId: String
    ): Response<UserProfileResponse>

    /**
     * Takes the patient id first, unlike the read call, so positional callers must keep this
     * order.
     */
    @PUT("smartlife/api/v1/profiles/patients/{patientId}")
    suspend fun putUserProfile(
        @Path("patientId") patientId: String,
        @Header("Authorization") authorization: String,
        @Header("apiKey") apiKeyInHeader: String,
        @Body userProfile: PutUserProfileRequestData
    ): Response<UserProfileResponse>
}
