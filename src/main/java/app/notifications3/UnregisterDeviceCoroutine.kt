package app.notifications3

class UnregisterDeviceCoroutine(private val handler: DeviceRegistrar) {
    suspend operator fun invoke() {
        handler.unregisterToken(handler.prefs.fetchToken())
    }
}
