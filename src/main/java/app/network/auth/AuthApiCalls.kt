package app.network.auth

import com.lanvotor.glucolytics.core.network.data.enrollment.login.model.TokenResponseData
import retrofit2.Response

/**
 * [AuthApi.requestToken] under the parameter names the token repository passes: the grant type goes
 * in the "tokenType" field and the authorization code in the "token" field, as the refresh sends
 * "REFRESH" and the refresh token.
 */
suspend fun AuthApi.requestToken(
    grantType: String,
    authorizationCode: String,
    clientId: String,
    redirectUri: String,
): Response<TokenResponseData> = requestToken(clientId, authorizationCode, grantType, redirectUri)
