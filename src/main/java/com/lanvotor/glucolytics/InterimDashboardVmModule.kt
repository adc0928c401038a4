package com.lanvotor.glucolytics

import app.dashboard.DashboardProviderHolder
import app.dashboard.domain.AlertUseCaseHolder
import app.dashboard.domain.PatientUseCaseHolder
import app.dashboard.domain.ReportUseCaseHolder
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel
import app.dashboard.domain.SettingsUseCaseHolder
import app.dashboard.sleep.SGTimeHelperUseCaseHolderData
import app.dashboard.sleep.VelviVoTimeHelper
import app.greeting.GreetingMessages
import app.holder3.StoreDataHolder
import app.holder3.StoreEntryHolder
import app.holder3.StoreHolder
import app.holder3.StoreStateHolder
import org.koin.core.qualifier.named
import org.koin.dsl.module
import shorttermhypo.request.ClientHolder
import storage.DashboardStatusPreferences
import storage.LocalRepository

/**
 * The holders DashboardViewModel is made from (app.di4.DashboardPresenterFactory): app.di4.CgmModules' own
 * factories (its module is not in the build yet). The dashboard's countly-event
 * timestamp use cases, its status store and app.di4's SettingsUseCaseHolderFactory and AlertUseCaseHolderFactory
 * stand in no first-commit file: each is made from its constructor, as its callers resolve it.
 */
object InterimDashboardVmModule {

    @JvmField
    val module = module {
        // the dashboard's countly-event timestamps (app.settings.TimestampStore)
        factory { StoreHolder(get()) }
        factory { StoreEntryHolder(get()) }
        factory { StoreDataHolder(get()) }
        factory { StoreStateHolder(get()) }

        // the dashboard's configuration status
        factory<LocalRepository> { DashboardStatusPreferences(get(named("gluco_prefs"))) }
        factory { SettingsUseCaseHolder(get()) }
        factory { AlertUseCaseHolder(get()) }

        // app.di4.CgmModules
        factory { app.di4.ProfileUseCaseFactory.INSTANCE.invoke(this, it) as ClientHolder }
        factory { app.di4.DefaultServiceFactory.INSTANCE.invoke(this, it) as GreetingMessages }
        factory { app.di4.ChartDataFactory.INSTANCE.invoke(this, it) as DashboardProviderHolder }
        factory { app.di4.ReadingRepositoryFactory.INSTANCE.invoke(this, it) as SGTimeHelperUseCaseHolderData }
        factory { app.di4.ReportRepositoryFactory.INSTANCE.invoke(this, it) as VelviVoTimeHelper }

        // app.di4.CgmModules: the rest of the dashboard's use cases (app.di4's PatientUseCaseHolderFactory stands in
        // no file, the short-term hypo store is InterimGraphModule's, the response holder InterimVelviVoModule's) and the view model
        factory { app.di4.GlucoseRepositoryFactory.INSTANCE.invoke(this, it) as ReportUseCaseHolder }
        factory { PatientUseCaseHolder(get()) }
        factory { app.di4.DashboardPresenterFactory.INSTANCE.invoke(this, it) as DashboardViewModel }
    }
}
