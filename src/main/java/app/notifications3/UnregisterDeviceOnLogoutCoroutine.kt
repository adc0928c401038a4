package app.notifications3

class UnregisterDeviceOnLogoutCoroutine(private val handler: DeviceRegistrar) {
    suspend operator fun invoke() {
        handler.unregisterDevice(handler.prefs.fetchToken())
        handler.prefs.fetchStatus()
    }
}
