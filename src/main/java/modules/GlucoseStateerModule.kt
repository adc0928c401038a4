package modules

import app.holder3.StoreDataHolder
import app.holder3.StoreEntryHolder
import app.holder3.StoreHolder
import app.holder3.StoreStateHolder
import org.koin.dsl.module
import store.DataStoreHolder
import store.SettingsStoreHolder

/**
 * The GlucoseStateer module of the app's module list (di/modules/AppModules.java): the countly-event timestamp use
 * cases (over app.settings.TimestampStore) of the dashboard and the pattern details, which no first-commit
 * definition builds.
 */
object GlucoseStateerModule {

    /**
     * Each factory builds a fresh holder per request, and get() resolves its one constructor
     * argument by type.
     */
    @JvmField
    val module = module {
        // the dashboard's
        factory { StoreHolder(get()) }
        factory { StoreEntryHolder(get()) }
        factory { StoreDataHolder(get()) }
        factory { StoreStateHolder(get()) }
        // the pattern details'
        factory { DataStoreHolder(get()) }
        factory { SettingsStoreHolder(get()) }
    }
}
