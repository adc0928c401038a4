package app.remote

import app.network.result.NoContentResponseData
import app.retrofit.Result
import retrofit2.http.Header
import retrofit2.http.POST

interface LogoutApi {

    @POST("ciamcm/api/v2/identities/logout")
    suspend fun logout(@Header("apiKey") apiKeyInHeader: String?, @Header("Authorization") auth: String?): Result<NoContentResponseData>

}
