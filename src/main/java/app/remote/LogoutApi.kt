/*
 * A Retrofit POST to the identity logout endpoint with apiKey and Authorization headers; Retrofit
 * leaves out a header whose value is null.
 */
package app.remote

import app.network.result.NoContentResponseData
import retrofit2.Response as Result
import retrofit2.http.Header
import retrofit2.http.POST

interface LogoutApi {

    @POST("ciamcm/api/v2/identities/logout")
    suspend fun logout(@Header("apiKey") apiKeyInHeader: String?, @Header("Authorization") auth: String?): Result<NoContentResponseData>

}
