package app.di.prediction

import app.fhir.FhirResourceStore
import app.fhir.ResourceStore
import app.mapping.DtoMapper
import app.realmconvert.RealmMapper
import app.settings.DataDogPreferences
import app.settings.DataDogStore
import app.settings.TimestampPreferences
import app.settings.TimestampStore
import app.storage2.RealmProvider
import app.storage2.RealmRepository
import encryption.DefaultEncryptionKeyProvider
import encryption.EncryptionKeyProvider
import gpstate.GpStateStore
import hypo.ShortTermHypoEntity
import hypo.ShortTermHypoRealmObject
import org.koin.core.qualifier.named
import org.koin.dsl.module
import sthp.transaction.DatabaseHolder
import sthp.transaction.RealTransactionRunner
import sthp.transaction.TransactionRunner
import storage.DashboardStatusPreferences
import storage.LocalRepository

/**
 * The glucose module of the app's module list (di/modules/AppModules.java): the stores on the device that callers
 * resolve and that no first-commit definition builds: the Realm database, the short-term hypo store, and the
 * preference stores over "gluco_prefs" (push token, user monitoring, general prediction flags, countly-event
 * timestamps, dashboard status, first sync).
 */
object GlucoseModule {

    /**
     * Every definition here is unqualified except where named(...) appears. Callers must resolve
     * those with the same qualifier, or Koin looks up a different, unqualified definition.
     */
    @JvmField
    val module = module {
        // the Realm database
        single { RealmProvider(get(), get(), get()) }
        // The key comes from the definition qualified "secure_realm_key_gluco_prefs". If that
        // qualifier is not registered in a loaded module, resolving the key provider throws.
        factory<EncryptionKeyProvider> { DefaultEncryptionKeyProvider(get(named("secure_realm_key_gluco_prefs"))) }
        factory<TransactionRunner> { RealTransactionRunner(DatabaseHolder(get())) }

        // the short-term hypo store (Realm, the DtoMapper's fifth pair)
        single(named("short_term_hypo_transactions")) {
            // Generic arguments are erased, so this cast checks only that DtoMapper is a
            // RealmMapper, not which entity it maps.
            RealmRepository<ShortTermHypoEntity, ShortTermHypoRealmObject>(get(), DtoMapper(4) as RealmMapper<ShortTermHypoEntity>, get())
        }
        // Resolves the same qualified single as above, so every ResourceStore wraps one shared
        // repository.
        factory<ResourceStore> { FhirResourceStore(get(named("short_term_hypo_transactions"))) }

        // the preference stores
        factory<app.settings2.TokenStore> { app.preferences.FirebaseTokenStore(get(named("gluco_prefs"))) }
        // These stores all read the definition qualified "gluco_prefs". Renaming that qualifier
        // means changing every line here and the Java factories that use it.
        factory<DataDogStore> { DataDogPreferences(get(named("gluco_prefs"))) }
        factory { GpStateStore(get(named("gluco_prefs"))) }
        factory<TimestampStore> { TimestampPreferences(get(named("gluco_prefs"))) }
        factory<LocalRepository> { DashboardStatusPreferences(get(named("gluco_prefs"))) }
        factory { sync.SyncStatusFlags(get(named("gluco_prefs"))) }
    }
}
