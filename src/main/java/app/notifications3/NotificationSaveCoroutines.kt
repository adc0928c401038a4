package app.notifications3

import app.reminder.HealthData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Keeps the short-term hypo risk of a push (ShortTermHypoNotification launches it). */
class HandleShortTermHypoData(
    private val helper: NotificationHelper,
    private val data: HealthData.ShortTermHypoData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; saving runs in the context the push handler launched this in.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveLocally(helper, data)
}

/** Keeps the night's hypo prediction of a push (VelviVoNotification launches it). */
class HandleVelviVoData(
    private val helper: NotificationHelper,
    private val data: HealthData.VelviVoData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same as the short-term hypo case: the scope is unused and saving runs in the launcher's
     * context.
     */
    override suspend fun invoke(scope: CoroutineScope) = saveSgLocally(helper, data)
}
