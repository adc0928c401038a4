package sync

/** What app.di6 binds as the app's one sync of patterns and notes (a [SyncManager]). */
interface SyncRunner
