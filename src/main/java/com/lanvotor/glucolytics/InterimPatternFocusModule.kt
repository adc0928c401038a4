package com.lanvotor.glucolytics

import app.network.api.EventApi
import app.patterns.request.PatternsAuthHolder
import org.koin.dsl.module

/**
 * The focused-pattern update: app.di6.AppModule's EventApi (ThreeDependencyFactoryD, PutFocusedPatternRepositoryImpl
 * over PatternApi and the local pattern store) and the use case that holds it (PatternsAuthHolder), which no module of
 * the first commit binds. Not in the Application's list while the local pattern store's modules are not (as
 * InterimPatternDetailModule): loaded with app.di3.PatternsModule.
 */
object InterimPatternFocusModule {

    @JvmField
    val module = module {
        factory { app.di6.ThreeDependencyFactoryD.instance.invoke(this, it) as EventApi }
        factory { PatternsAuthHolder(get()) }
    }
}
