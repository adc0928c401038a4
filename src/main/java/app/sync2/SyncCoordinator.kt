package app.sync2

import app.services.ServiceLocator

/** The one [SyncManager] of the app, as the dashboard's SyncViewModel and the clean-up resolve it. */
class SyncCoordinator(dispatchers: ServiceLocator) : SyncManager(dispatchers)
