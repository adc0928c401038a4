package app.activity

import sync.SyncManager

/**
 * Back online (OnlineSyncCollector): the patterns and notes changed offline are to be sent through
 * [SyncManager]'s use cases (B4). Not written yet: sending them needs the patterns' local store and
 * requests (PatternsSyncUseCaseHolder), which come with the patterns; so far one sync at a time is all it keeps.
 */
internal suspend fun runOnlineSync(analytics: SyncManager) {
    if (analytics.isSyncing) return
    analytics.isSyncing = true
    analytics.isSyncing = false
}
