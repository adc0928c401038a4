/*
 * Sends AuthState.LoggedOut through the bus's events, suspending until send returns.
 */
package app.flow

private suspend fun EventBus.emitValidToken() {
    this.events.send(
        app.auth.AuthState.LoggedOut

    )
}
