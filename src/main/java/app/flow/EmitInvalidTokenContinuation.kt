/*
 * Sends AuthState.Loading through the bus's events, suspending until send returns.
 */
package app.flow

private suspend fun EventBus.emitInvalidToken() {
    this.events.send(
        app.auth.AuthState.Loading
    )
}
