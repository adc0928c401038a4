package app.auth

/** The session's auth state as the token refresh reports it: [Loading] when the refresh token is invalid. */
sealed class AuthState {
    /**
     * Loading here signals an invalid refresh token, not a request in progress.
     */
    object Loading : AuthState()
    object LoggedOut : AuthState()
}
