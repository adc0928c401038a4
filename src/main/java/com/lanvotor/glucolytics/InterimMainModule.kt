package com.lanvotor.glucolytics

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
        // app.di4.CgmModuleInit: the values of the last minutes that the minute sync reads
        factory { app.di4.SyncUseCaseFactory.INSTANCE.invoke(this, it) as app.glucose.RecentGlucoseReader }
    }
}
