package resource

import app.services.ServiceLocator
import config.BuildConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import setup.SetupStateCoordinator

/**
 * Checked on every resume of an activity (BaseActivity): whether the CGM data kept on the device
 * is older than a week, so that the dashboard syncs it again.
 */
class Resource(
    @JvmField val coordinator: SetupStateCoordinator,
    @JvmField val buildConfigProvider: BuildConfigProvider,
    dispatchers: ServiceLocator,
) {
    /**
     * Work runs on the io dispatcher, and SupervisorJob keeps one failed check from cancelling the
     * others.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(dispatchers.io() + SupervisorJob())

    /**
     * Starts false, so nothing counts as stale until a check has run.
     */
    private val stale = MutableStateFlow(false)

    /** Whether the last check found the kept CGM values stale. */
    val isStale: StateFlow<Boolean> = stale

    /** A profile changed on the device that is not saved yet; the VelviVo details drop it when their recalculation ends. */
    var customProfileMap: Map<String, Any?>? = null

    /**
     * StateFlow skips a value equal to the current one, so collectors see only changes.
     */
    fun update(isStale: Boolean) {
        stale.value = isStale
    }
}
