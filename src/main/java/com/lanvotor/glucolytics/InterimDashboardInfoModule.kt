package com.lanvotor.glucolytics

import app.evvivan.data.EvviVanRepositoryImpl
import app.fhir.FhirResourceStore
import app.fhir.ResourceStore
import app.mapping.DtoMapper
import app.monitoring.MonitoringApi
import app.monitoring2.UpdateEvviVanDataUseCase
import app.network.api.GoalApi
import app.settings.DataDogPreferences
import app.settings.DataDogStore
import app.realmconvert.RealmMapper
import app.storage2.RealmRepository
import hypo.ShortTermHypoEntity
import hypo.ShortTermHypoRealmObject
import monitoring.EvviVanRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The short-term hypo risk (J11) and the user-monitoring upload (B6). The short-term hypo repository comes from
 * app.di4.CgmModules' own factory (its module is not in the build yet); the short-term hypo store (Realm, the
 * DtoMapper's fifth pair), the user-monitoring Retrofit service, repository, store and use case are bound by no
 * module of the first commit: each is made from its constructor, as its callers resolve it.
 */
object InterimDashboardInfoModule {

    @JvmField
    val module = module {
        // app.di4.CgmModules: the short-term hypo repository (GoalApi)
        factory { app.di4.AlertRepositoryFactory.INSTANCE.invoke(this, it) as GoalApi }
        single(named("short_term_hypo_transactions")) {
            RealmRepository<ShortTermHypoEntity, ShortTermHypoRealmObject>(get(), DtoMapper(4) as RealmMapper<ShortTermHypoEntity>, get())
        }
        factory<ResourceStore> { FhirResourceStore(get(named("short_term_hypo_transactions"))) }

        // user monitoring (EvviVan)
        single { get<Retrofit>(named("mulesoft_retrofit")).create(EvviVanRepository::class.java) }
        factory<DataDogStore> { DataDogPreferences(get(named("gluco_prefs"))) }
        factory<MonitoringApi> { EvviVanRepositoryImpl(get(), get(), get()) }
        factory { UpdateEvviVanDataUseCase(get(), get(), get(), get(), androidContext()) }
    }
}
