package com.lanvotor.glucolytics

import app.di4.DataSourceHolderFactory
import app.di4.SessionNameProviderFactory
import app.session2.SessionNameProvider
import app.storage2.RealmProvider
import app.sync4.DataSourceHolder
import encryption.DefaultEncryptionKeyProvider
import encryption.EncryptionKeyProvider
import org.koin.core.qualifier.named
import org.koin.dsl.module
import sthp.transaction.DatabaseHolder
import sthp.transaction.RealTransactionRunner
import sthp.transaction.TransactionRunner

/**
 * Definitions that the started modules resolve but whose modules are not in the build yet: each is
 * registered here with the factory its own module uses (app.di4.CgmModuleInit), and goes when that
 * module is started. The Realm database's three, the sync manager and the push token's store are
 * bound by no module of the first commit.
 */
object InterimModule {

    @JvmField
    val module = module {
        // the Realm database (no module of the first commit binds these)
        single { RealmProvider(get(), get(), get()) }
        factory<EncryptionKeyProvider> { DefaultEncryptionKeyProvider(get(named("secure_realm_key_gluco_prefs"))) }
        factory<TransactionRunner> { RealTransactionRunner(DatabaseHolder(get())) }

        // the one app.sync2.SyncManager (no module of the first commit binds it)
        single { app.sync2.SyncCoordinator(get()) }

        // the push token's copy in the preferences (no module of the first commit binds it)
        factory<app.settings2.TokenStore> { app.preferences.FirebaseTokenStore(get(named("gluco_prefs"))) }

        // app.di4.CgmModuleInit
        factory { SessionNameProviderFactory.INSTANCE.invoke(this, it) as SessionNameProvider }
        factory { DataSourceHolderFactory.INSTANCE.invoke(this, it) as DataSourceHolder }
    }
}
