package app.activity

import app.logging.AppLogger
import kotlinx.coroutines.flow.catch

internal class ConnectivityStateObserver(private val activity: BaseActivity) {
    suspend fun observe() {
        activity.featureFlags
            .connectivityState()
            .catch { cause ->
                AppLogger.d(msg = cause.message ?: "Coroutine for connectivity cancelled")
            }.collect(OnlineSyncCollector(activity))
    }
}
