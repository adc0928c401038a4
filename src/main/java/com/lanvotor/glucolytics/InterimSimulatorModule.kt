package com.lanvotor.glucolytics

import app.patterns.request.ApiServiceHolder
import app.patterns.request.PatternsLogHolder
import org.koin.dsl.module

/**
 * The CGM simulator's pairing: the first-commit definitions of the module not yet in the build
 * that app.di.DevicesModuleDefinition's simulator login needs (app.di6.AppModule 81, 82), each registered with the factory its
 * module uses; each goes when its module is started.
 */
object InterimSimulatorModule {

    @JvmField
    val module = module {
        // app.di6.AppModule 81, 82: the first pairing's time
        factory { app.di6.SingleDependencyFactoryE.instance.invoke(this, it) as ApiServiceHolder }
        factory { app.di6.SingleDependencyFactoryF.instance.invoke(this, it) as PatternsLogHolder }
    }
}
