package app.notifications2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** BaseActivity.onResume: hands the system's notification permission to the setup state. */
class NotificationsStatusChangedContinuation(
    private val holder: ScopedUseCaseHolder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Read on every resume, so a permission changed in the system settings reaches the setup
     * state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        holder.logger.notificationsStatusChanged(holder.settingsStore.areNotificationsEnabled())
    }
}
