/*
 * Registers the device with the given token instead of the stored one.
 */
package app.notifications3

class RegisterDeviceWithNewTokenCoroutine(private val handler: DeviceRegistrar, private val token: String) {
    suspend operator fun invoke() {
        handler.registerDevice(token)
    }
}
