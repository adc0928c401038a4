package com.lanvotor.glucolytics

import org.koin.dsl.module

/**
 * The account screen's log out (app.di.modules.AppModulesKt, the menu module: SettingsModule), each definition
 * registered with the factory that module uses; each goes when that module is started.
 */
object InterimAccountModule {

    @JvmField
    val module = module {
        // app.di.modules.AppModulesKt: log out
        factory { app.di.SensorAlgorithmFactory.INSTANCE.invoke(this, it) as wrapper.EntityWrapper }
        factory { app.di.modules.ChartFactory.INSTANCE.invoke(this, it) as app.repository.PeriodFetcher }
        factory { app.di.modules.MealListFactory.INSTANCE.invoke(this, it) as app.holder2.ConfigHolder }
        factory { app.di.modules.PairingFactoryModule.INSTANCE.invoke(this, it) as logout.handler.LogoutHandler }
        factory { app.di.modules.CgmDataFactoryModule.INSTANCE.invoke(this, it) as logout.handler.LogoutHandlerData }
        factory { app.di.modules.TimestampPatternsFactoryModule.INSTANCE.invoke(this, it) as logout.handler.LogoutUseCaseHolderData }
        factory { app.di.modules.AccountViewModelFactory.INSTANCE.invoke(this, it) as app.logout2.LogoutViewModel }
    }
}
