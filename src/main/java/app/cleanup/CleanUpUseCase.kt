package app.cleanup

import app.notifications3.DeviceRegistrar
import app.sync2.SyncCoordinator

/**
 * Removes the signed-in user's data from the device: the push registration, the running sync, the
 * preference files and the local database.
 */
class CleanUpUseCase(
    private val deviceRegistrar: DeviceRegistrar,
    private val dataSources: CleanUpDataSourceHolderData,
    private val syncCoordinator: SyncCoordinator,
) {
    operator fun invoke() {
        deviceRegistrar.syncDevice()
        syncCoordinator.cancel()
        dataSources.preferences.clear2()
        dataSources.securePreferences.clear2()
        dataSources.realmKeyPreferences.clear2()
        dataSources.database.runInTransaction()
    }
}
