/*
 * Unregisters the device with the token stored in handler.prefs, then calls prefs.fetchStatus and
 * discards its result. If unregisterDevice throws, fetchStatus does not run.
 */
package app.notifications3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UnregisterDeviceOnLogoutCoroutine(private val handler: DeviceRegistrar) : suspend (CoroutineScope) -> Unit {

    constructor(handler: DeviceRegistrar, completion: Continuation<*>?) : this(handler)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        handler.unregisterDevice(handler.prefs.fetchToken())
        handler.prefs.fetchStatus()
    }
}
