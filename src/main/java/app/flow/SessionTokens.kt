package app.flow

import app.auth.AuthState
import kotlinx.coroutines.launch

// The token state of the session as the network's token refresh (AuthorizationInterceptor) sets it.

/** Whether the tokens have to be renewed by signing in again: no further refresh is tried until then. */
var EventBus.neededToRefresh: Boolean
    get() = enabled
    set(value) {
        enabled = value
    }

/** The tokens are valid: sends [AuthState.LoggedOut] (the state that needs no action) to a current observer. */
fun EventBus.requireValidTokens() {
    // trySend never suspends; when the channel has no room the event is lost, as its result is
    // ignored.
    events.trySend(AuthState.LoggedOut)
}

/** The refresh token is invalid: sends [AuthState.Loading], on which the session logs the user out. */
fun EventBus.requireNewTokens() {
    // Launched so that send can suspend until the logout event is taken, instead of dropping it.
    state.launch { events.send(AuthState.Loading) }
}
