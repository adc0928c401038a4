package com.lanvotor.glucolytics

import disconnect.DisconnectUseCaseHolder
import disconnect.InfoViewModel
import org.koin.dsl.module
import wrapper.EntityWrapper

/**
 * The CGMs' connect and disconnect screens: the first-commit definitions of the modules not yet in the
 * build (app.di.DevicesModuleDefinition), each registered with the factory its module
 * uses; each goes when its module is started.
 */
object InterimConnectModule {

    @JvmField
    val module = module {
        // app.di.DevicesModuleDefinition
        factory { app.di.CgmHomeViewModelFactory.INSTANCE.invoke(this, it) as InfoViewModel }
        factory { app.di.CgmSessionViewModelFactory.INSTANCE.invoke(this, it) as disconnect.DisconnectViewModel }
        factory { app.di.SensorAlgorithmFactory.INSTANCE.invoke(this, it) as EntityWrapper }
        factory { app.di.CgmSensorFactory.INSTANCE.invoke(this, it) as DisconnectUseCaseHolder }
    }
}
