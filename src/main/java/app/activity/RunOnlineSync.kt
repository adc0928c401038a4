package app.activity

import sync.SyncManager

/** Back online: the patterns and notes changed offline are sent (B4). */
internal suspend fun runOnlineSync(analytics: SyncManager) {
    if (analytics.isSyncing) return
    analytics.isSyncing = true
    try {
        // LATER B4
    } finally {
        analytics.isSyncing = false
    }
}
