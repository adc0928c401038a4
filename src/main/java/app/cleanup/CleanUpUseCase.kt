package app.cleanup

/**
 * The clean-up when the user's session ends (logout, passive logout): deletes the Realm data and the
 * preferences (tokens, user info, settings, the Realm key).
 *
 * app.di6's SyncFactory builds it also with the push device registrar and the sync coordinator
 * (unregistering the device, stopping the sync); those come with their modules.
 */
class CleanUpUseCase(private val dataSources: CleanUpDataSourceHolderData) : suspend () -> Unit {

    override suspend fun invoke() {
        dataSources.database.runInTransaction()
        dataSources.glucoPrefs.clear2()
        dataSources.secureGlucoPrefs.clear2()
        dataSources.secureRealmKeyPrefs.clear2()
    }
}
