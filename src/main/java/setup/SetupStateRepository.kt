package setup

import config.BuildConfigProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's notification setup as the activities find it on resume (ScopedUseCaseHolder):
 * whether the system lets the app post notifications.
 */
class SetupStateRepository(
    @JvmField val calculator: SetupStateCalculator,
    @JvmField val buildConfigProvider: BuildConfigProvider,
) {
    /**
     * Nullable so that "not checked yet" stays apart from a known "disabled".
     */
    private val notifications = MutableStateFlow<Boolean?>(null)

    /** null until the first resume. */
    val notificationsEnabled: StateFlow<Boolean?> = notifications

    /**
     * Setting the same value again does not re-emit, because StateFlow skips equal values.
     */
    fun notificationsStatusChanged(enabled: Boolean) {
        notifications.value = enabled
    }
}
