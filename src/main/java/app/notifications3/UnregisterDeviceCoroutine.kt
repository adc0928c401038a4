/*
 * Removes the token read from handler.prefs through unregisterToken. It can run as a suspend
 * lambda on a CoroutineScope or be called directly.
 */
package app.notifications3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UnregisterDeviceCoroutine(private val handler: DeviceRegistrar) : suspend (CoroutineScope) -> Unit {

    /**
     * The completion argument is never used.
     */
    constructor(handler: DeviceRegistrar, completion: Continuation<*>?) : this(handler)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        handler.unregisterToken(handler.prefs.fetchToken())
    }
}
