package com.lanvotor.glucolytics

import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Definitions that the patterns', onboarding's, dashboard's, pattern details' and account's modules resolve and
 * that no started module binds yet: each registered with the factory its first-commit module uses
 * (app.di6.AppModule, app.di4.CgmModuleInit); each goes when that module is started.
 */
object InterimMainModule {

    @JvmField
    val module = module {
        // app.di6.AppModule: the strings, the patterns' sync and request time, the target ranges of the charts
        single { app.di6.ContextStoreProvider.INSTANCE.invoke(this, it) as app.resources.ResourceStrings }
        factory { app.di6.DeviceMapperProvider.INSTANCE.invoke(this, it) as app.patterns.request.PatternsSyncHolder }
        factory { app.di6.SingleDependencyFactoryC.instance.invoke(this, it) as app.patterns.request.PatternsRequestTimestamp }
        factory { app.di6.ReadingsMapperProvider.INSTANCE.invoke(this, it) as chart.settings.ChartConfigProvider }
        // app.di6.AppModule 11-12, 79 (its "PreferenceStore" is PatternNoteRepositoryFactory): the patterns and notes
        // changed offline and the note upload, which the back-online sync sends; the note upload's use case, which no
        // module of the first commit binds
        factory { app.di6.SingleDependencyFactoryG.instance.invoke(this, it) as app.patterns.request.PatternsFetchHolder }
        factory { app.di6.SingleDependencyFactoryI.instance.invoke(this, it) as app.patterns.request.PatternsClientHolder }
        factory { app.di6.PatternNoteRepositoryFactory.INSTANCE.invoke(this, it) as app.network.api.BatchApi }
        factory { app.patterns.request.PatternsTokenHolder(get()) }
        // app.di4.CgmModuleInit: the values of the last minutes that the minute sync reads
        factory { app.di4.SyncUseCaseFactory.INSTANCE.invoke(this, it) as app.glucose.RecentGlucoseReader }

        // BaseActivity and MainActivity. app.di6.AppModule 73, 91, 97, 103, 111
        factory { app.di6.ReadingStatsFactory.INSTANCE.invoke(this, it) as app.timezone.TimeZoneMonitorUseCaseData }
        single { app.di6.ChainedServiceProvider.INSTANCE.invoke(this, it) as resource.Resource }
        // app.di6.AppModule 88-90, 63: the sleep-prediction setup's state, which ScopedUseCaseHolder and Resource read
        // (88's SetupFlowRepository is the SetupStateCalculator its factory builds and 89's factory gets)
        factory { app.di6.CompositeRepositoryProvider.INSTANCE.invoke(this, it) as setup.SetupStateCoordinator }
        factory { app.di6.AggregationStoreProvider.INSTANCE.invoke(this, it) as app.sync4.RecentSyncChecker }
        // app.di4.CgmModuleInit's UserInfoUseCaseHolder (its factory class is missing) over the first sync's flag
        factory { app.userinfo.holder.UserInfoUseCaseHolder(get()) }
        factory { sync.SyncStatusFlags(get(named("gluco_prefs"))) }
        factory { app.di6.ComposedRecordProvider.INSTANCE.invoke(this, it) as setup.SetupStateCalculator }
        factory { app.di6.PairedSessionProvider.INSTANCE.invoke(this, it) as setup.SetupStateRepository }
        single { app.di6.SettingsRepositoryProvider.INSTANCE.invoke(this, it) as app.notifications2.ScopedUseCaseHolder }
        factory { app.di6.ProfileViewModel.INSTANCE.invoke(this, it) as app.sync3.SyncViewModel }
        single { app.di6.FiveDependencySingleB.instance.invoke(this, it) as app.logout.PassiveLogoutUseCase }
        // app.di6.AppModule 24, app.di4.CgmModuleInit: the stored consent MainViewModel reads; HomeFragment's flavour gate
        factory { app.di6.SecureGlucosePrefsFactory.INSTANCE.invoke(this, it) as app.consent.prefs.ConsentStore }
        factory { app.di4.FeedbackFactory.INSTANCE.invoke(this, it) as app.holder3.ProviderHolder }
        factory { app.di4.HomeViewModelFactory.INSTANCE.invoke(this, it) as com.lanvotor.glucolytics.feature.dashboard.presentation.HomeViewModel }
        // MainActivity's view model (no module of the first commit binds it)
        factory { com.lanvotor.glucolytics.feature.dashboard.presentation.MainViewModel(get(), get()) }
    }
}

/**
 * app.di6.AppModule 75-76: the patterns' and notes' sync when back online, which BaseActivity gets as sync.SyncManager
 * (app.di6 registers it as SyncRunner). Not started yet: PatternsSyncUseCaseHolder takes the focused-pattern update
 * (PatternsAuthHolder over app.di6's EventApi, PutFocusedPatternRepositoryImpl), which comes with the pattern focus
 * (J18); once that resolves, GlucolyticsApplication starts this module and InterimPatternDetailModule.
 */
object InterimPatternsSyncModule {

    @JvmField
    val module = module {
        factory { app.di6.ChapterRepositoryFactory.INSTANCE.invoke(this, it) as sync.PatternsSyncUseCaseHolder }
        single { app.di6.ChapterRepositoryProvider.INSTANCE.invoke(this, it) as sync.SyncManager } bind sync.SyncRunner::class
    }
}
