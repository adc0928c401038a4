package token

import app.network.auth.AuthApi

/**
 * The token refresher that the network module provides as a single: it holds the token endpoint
 * ([AuthApi], grant "REFRESH") and the [TokenStorage]; the refresh itself runs in
 * `app.dashboard.network.AuthorizationInterceptor`.
 */
class TokenRefresher(val authApi: AuthApi, val tokenStorage: TokenStorage)
