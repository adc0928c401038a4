package com.lanvotor.glucolytics

import app.glucose.ObservationRepositoryHolder
import app.glucose.ValueRepositoryHolder
import app.storage.LastRequestTimestampStore
import app.zentaria.ZentaRiaViewModel
import org.koin.dsl.module

/**
 * The CGMs' connect and disconnect screens: the first-commit definitions of the modules not yet in the
 * build (app.di6.AppModule), each registered with the factory its module
 * uses; each goes when its module is started.
 */
object InterimConnectModule {

    @JvmField
    val module = module {
        // app.di6.AppModule 107, 44, 85, 22
        factory { app.di6.SearchViewModel.INSTANCE.invoke(this, it) as ZentaRiaViewModel }
        factory { app.di6.ReportMapperProvider.INSTANCE.invoke(this, it) as ValueRepositoryHolder }
        factory { app.di6.SingleDependencyFactoryL.instance.invoke(this, it) as ObservationRepositoryHolder }
        factory { app.di6.PreferencesStoreProvider.INSTANCE.invoke(this, it) as LastRequestTimestampStore }
    }
}
