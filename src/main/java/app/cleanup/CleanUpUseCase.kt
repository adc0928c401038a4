package app.cleanup

import app.notifications3.DeviceRegistrar
import app.sync2.SyncCoordinator

/**
 * The clean-up when the user's session ends (logout, passive logout): unregisters the device from push,
 * stops the sync, empties the preferences (tokens, user info, settings, the Realm key) and the Realm data.
 */
class CleanUpUseCase(
    private val deviceRegistrar: DeviceRegistrar,
    private val dataSources: CleanUpDataSourceHolderData,
    private val syncCoordinator: SyncCoordinator,
) : suspend () -> Unit {

    /**
     * The steps run in this order and stop at the first exception, so the stores after it are then
     * left as they were.
     */
    override suspend fun invoke() {
        deviceRegistrar.syncDevice()
        syncCoordinator.cancel()
        dataSources.database.runInTransaction()
        dataSources.glucoPrefs.clear2()
        dataSources.secureGlucoPrefs.clear2()
        // The Realm key goes last, after the database has been emptied.
        dataSources.secureRealmKeyPrefs.clear2()
    }
}
