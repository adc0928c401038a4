package app.flow

private suspend fun EventBus.emitInvalidToken() {
    this.events.emit(
        app.auth.AuthState.Loading
    )
}
