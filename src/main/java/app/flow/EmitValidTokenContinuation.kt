package app.flow

private suspend fun EventBus.emitValidToken() {
    this.events.emit(
        app.auth.AuthState.LoggedOut

    )
}
