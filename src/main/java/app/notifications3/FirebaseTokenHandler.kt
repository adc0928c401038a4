package app.notifications3

import app.analytics.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The push device registration's state as its callbacks use it (the device id and token stores,
 * analytics, the scope of its calls); [DeviceRegistrar] is the one implementation.
 */
abstract class FirebaseTokenHandler(
    @JvmField val helper: FirebaseDataSourceHolder,
    @JvmField val eventBus: AnalyticsTracker,
) {
    /**
     * The IO dispatcher suits the network and store calls; SupervisorJob keeps one failed call
     * from cancelling the others.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
}
