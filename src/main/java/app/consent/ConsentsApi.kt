/*
 * Declares suspend Retrofit calls to read consents, to write an account's consents and to read
 * optional consents for a locale. Each returns a Retrofit Response, so callers check the status
 * code and body themselves instead of getting an exception on non-2xx replies.
 */
package app.consent

import com.lanvotor.glucolytics.core.network.data.consent.model.ConsentResponseData
import com.lanvotor.glucolytics.core.network.data.consent.model.OptionalConsentsRdacData
import com.lanvotor.glucolytics.core.network.data.consent.model.PutConsentsResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ConsentsApi {
    /**
     * Sends only the API key, with no Authorization header, and the result maps string keys to
     * consent data.
     */
    @GET("v2/ciam/api/v3/identities/consents")
    suspend fun getConsents(
        @Header("ApiKey") apiKeyInHeader: String
    ): Response<Map<String, ConsentResponseData>>

    /**
     * Substitutes accountId into the path and serializes the body as a JSON object of consent keys
     * to granted flags.
     */
    @PUT("v2/ciam/api/v3/identities/{accountId}/consents")
    suspend fun updateConsents(
        @Header("apiKey") apiKeyInHeader: String,
        @Header("Authorization") authorization: String,
        @Path("accountId") accountId: String,
        @Body consentsRequest: Map<String, Boolean>
    ): Response<PutConsentsResponseData>

    /**
     * The locale query parameter takes the caller's language string as is.
     */
    @GET("rdac/api/v2/patients/consents")
    suspend fun getRdacConsents(
        @Header("ApiKey") apiKeyInHeader: String,
        @Header("Authorization") authorization: String,
        @Query("locale") language: String
    ): Response<OptionalConsentsRdacData>

}
