/*
 * Passes the given token to handler.prefs.buildRequest and does nothing else.
 */
package app.notifications3

class SaveFirebaseTokenCoroutine(private val handler: DeviceRegistrar, private val token: String) {
    suspend operator fun invoke() {
        handler.prefs.buildRequest(token)
    }
}
