/*
 * Saves a short-term hypo notification entry to the local resource store under the stored user
 * token, keeping the risk level and the timestamp as text.
 */
package app.notifications3

import app.logging.AppLogger
import app.reminder.HealthData
import hypo.ShortTermHypoEntity

internal suspend fun saveLocally(helper: NotificationHelper, entry: HealthData.ShortTermHypoData) {
    // When no token is stored, it returns early without saving or logging.
    val userProfile = helper.dataSource.localTokenDataSource.getToken() ?: return
    helper.dataSource.resourceStore.saveResource(
        ShortTermHypoEntity(
            userProfile,
            0.0,
            entry.riskLevel,
            entry.timestamp.toString()
        )
    )
    AppLogger.info("Notification saved in database")
}
