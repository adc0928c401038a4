package com.lanvotor.glucolytics

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Definitions that the patterns', onboarding's, dashboard's, pattern details' and account's modules resolve and
 * that no started module binds yet: each registered with the factory its first-commit module uses
 * (app.di4.CgmModuleInit), or made from its constructor where no module of the first commit binds it; each goes
 * when its module is started.
 */
object InterimMainModule {

    @JvmField
    val module = module {
        // the note upload's use case, which no module of the first commit binds
        factory { app.patterns.request.PatternsTokenHolder(get()) }
        // app.di4.CgmModuleInit: the values of the last minutes that the minute sync reads
        factory { app.di4.SyncUseCaseFactory.INSTANCE.invoke(this, it) as app.glucose.RecentGlucoseReader }

        // app.di4.CgmModuleInit's UserInfoUseCaseHolder (its factory class is missing) over the first sync's flag
        factory { app.userinfo.holder.UserInfoUseCaseHolder(get()) }
        factory { sync.SyncStatusFlags(get(named("gluco_prefs"))) }
        // app.di4.CgmModuleInit: HomeFragment's flavour gate
        factory { app.di4.FeedbackFactory.INSTANCE.invoke(this, it) as app.holder3.ProviderHolder }
        factory { app.di4.HomeViewModelFactory.INSTANCE.invoke(this, it) as com.lanvotor.glucolytics.feature.dashboard.presentation.HomeViewModel }
        // MainActivity's view model (no module of the first commit binds it)
        factory { com.lanvotor.glucolytics.feature.dashboard.presentation.MainViewModel(get(), get()) }
    }
}

/**
 * app.di6.AppModule 75-76: the patterns' and notes' sync when back online, which BaseActivity gets as sync.SyncManager
 * (app.di6 registers it as SyncRunner): the one singleton under the name BaseActivity uses.
 */
object InterimPatternsSyncModule {

    @JvmField
    val module = module {
        // app.di6.AppModule's SyncRunner singleton, as BaseActivity gets it
        single { get<sync.SyncRunner>() as sync.SyncManager }
    }
}
