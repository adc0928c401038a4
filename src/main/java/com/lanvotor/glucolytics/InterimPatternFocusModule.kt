package com.lanvotor.glucolytics

import app.network.api.EventApi
import app.patterns.request.PatternsAuthHolder
import org.koin.dsl.module

/**
 * The focused-pattern update's use case (PatternsAuthHolder over app.di6.AppModule's EventApi), which no module of
 * the first commit binds.
 */
object InterimPatternFocusModule {

    @JvmField
    val module = module {
        factory { PatternsAuthHolder(get()) }
    }
}
