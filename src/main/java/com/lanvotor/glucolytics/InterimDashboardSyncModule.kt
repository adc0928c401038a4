package com.lanvotor.glucolytics

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The dashboard's sync (J8) and its sleep prediction card (J12): SyncViewModel and SleepPredictionViewModel as app.di4.CgmModuleInit registers it (SettingsViewModelFactory) and
 * what it is made from. app.di4's SyncUseCaseHolderDataFactory, SyncProviderHolderDataFactory,
 * ArchiveUseCaseHolderFactory and EventUseCaseHolderFactory stand in no first-commit file: each is made from
 * its constructor, as its callers resolve it. Each goes when app.di4.CgmModuleInit (and app.di6.AppModule) is started.
 */
object InterimDashboardSyncModule {

    @JvmField
    val module = module {
        factory {
            app.dashboard.SyncUseCaseHolderData(
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            )
        }
        factory { app.dashboard.SyncProviderHolderData(get(), get(), get()) }
        factory { app.dashboard.domain.ArchiveUseCaseHolder(get()) }
        factory { app.dashboard.domain.EventUseCaseHolder(get()) }
        factory<app.integration.api.IntegrationStatusApi> { alerts.AlertUseCase(get()) }
        // app.di6.AppModule 62
        factory { app.di6.SingleDependencyFactoryN.instance.invoke(this, it) as app.sync4.DateRangeSplitter }
        factory { app.di4.SettingsViewModelFactory.INSTANCE.invoke(this, it) as com.lanvotor.glucolytics.feature.dashboard.presentation.SyncViewModel }

        // the sleep prediction card (app.di4.CgmModuleInit's ReadingUseCaseFactory and GlucoseSyncViewModelFactory entries)
        factory { app.di4.ReadingUseCaseFactory.INSTANCE.invoke(this, it) as app.dashboard.sleep.SGPredictionUseCasesHolderData }
        factory { app.di4.GlucoseSyncViewModelFactory.INSTANCE.invoke(this, it) as app.dashboard.sleep.SleepPredictionViewModel }
    }
}
