package com.lanvotor.glucolytics

import app.di4.CgmConverterFactory
import app.di4.PatientRecordStoreFactory
import app.di4.ZeroStateFactory
import app.realmconvert.RealmMapper
import app.storage.PatientRecordStore
import app.storage2.RealmRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * CGM pairing: the first-commit definitions of the modules not yet in the build (app.di4.CgmModuleInit:
 * the connected CGMs' store), each registered with the factory its module uses; each goes when its module is started.
 */
object InterimPairingModule {

    @JvmField
    val module = module {
        // app.di4.CgmModuleInit: the patient's connected CGMs kept on the device
        factory(named("connected_cgm_converter")) { ZeroStateFactory.INSTANCE.invoke(this, it) as RealmMapper<*> }
        single(named("connected_cgm_transactions")) { CgmConverterFactory.INSTANCE.invoke(this, it) as RealmRepository<*, *> }
        factory { PatientRecordStoreFactory.INSTANCE.invoke(this, it) as PatientRecordStore }
    }
}
