package com.lanvotor.glucolytics

import org.koin.dsl.module

/**
 * The dashboard's pairing card (J13) and its first sync (J7), as app.di4.CgmModuleInit registers them
 * (its entries for AutomaticPairingUseCaseHolder, AutomaticPairingProviderHolder,
 * AutomaticPairingCardViewModel): each goes when app.di4.CgmModuleInit is started.
 */
object InterimDashboardPairingModule {

    @JvmField
    val module = module {
        // the automatic Confidence pairing: PairConfidenceUseCase is missing from the first commit (no factory)
        factory { confidence.PairConfidenceUseCase(get()) }
        factory { app.di4.ReportUseCaseFactory.INSTANCE.invoke(this, it) as app.syvador.AutomaticPairingUseCaseHolder }
        factory { app.di4.ReportGeneratorFactory.INSTANCE.invoke(this, it) as app.syvador.AutomaticPairingProviderHolder }
        factory { app.di4.ReportViewModelFactory.INSTANCE.invoke(this, it) as app.syvador.AutomaticPairingCardViewModel }
    }
}
