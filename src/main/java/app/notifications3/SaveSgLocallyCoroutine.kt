/*
 * Saves a sleep prediction notification entry through the pattern repository under the stored user
 * token, keeping its timing, its timestamp as text and its level.
 */
package app.notifications3

import app.logging.AppLogger
import app.reminder.HealthData
import app.sleep.SleepPredictionEntity

internal suspend fun saveSgLocally(helper: NotificationHelper, entry: HealthData.VelviVoData) {
    // Without a stored token, the entry is dropped silently and nothing is logged.
    val userProfile = helper.dataSource.localTokenDataSource.getToken() ?: return
    helper.dataSource.patternRepository.savePattern(
        SleepPredictionEntity(
            userProfile,
            0.0,
            entry.timing,
            entry.timestamp.toString(),
            entry.level
        )
    )
    AppLogger.info("Sleep Genius notification saved in database")
}
