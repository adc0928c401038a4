package app.notifications3

class RegisterDeviceCoroutine(private val handler: DeviceRegistrar) {
    suspend operator fun invoke() {
        handler.registerDevice(handler.prefs.fetchToken())
    }
}
