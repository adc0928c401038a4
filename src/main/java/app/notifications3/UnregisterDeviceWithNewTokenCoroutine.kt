/*
 * Unregisters the given token through unregisterToken instead of the one stored in prefs.
 */
package app.notifications3

class UnregisterDeviceWithNewTokenCoroutine(private val handler: DeviceRegistrar, private val token: String) {
    suspend operator fun invoke() {
        handler.unregisterToken(token)
    }
}
