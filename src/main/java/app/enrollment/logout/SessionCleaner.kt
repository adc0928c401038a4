package app.enrollment.logout

/** Clears the shared preferences of the user signed in before, keeping tokens, introduction and device id ([DeleteSharedPrefUseCase]). */
class SessionCleaner(private val deleteSharedPrefUseCase: DeleteSharedPrefUseCase) {
    /**
     * Must be called from a coroutine. It returns whatever the use case returns.
     */
    suspend fun clearSharedPref() = deleteSharedPrefUseCase()
}
