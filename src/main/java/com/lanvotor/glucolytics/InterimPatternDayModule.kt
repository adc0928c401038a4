package com.lanvotor.glucolytics

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * One day of a pattern: a pattern's possible causes (app.di3's UseCaseFactory and AdviceViewModelFactory, which no first-commit module lists).
 */
object InterimPatternDayModule {

    @JvmField
    val module = module {
        // a pattern's possible causes by the patient's diabetes type (the past pattern's screen, the pattern's week)
        factory { app.di3.UseCaseFactory.INSTANCE.invoke(this, it) as usecase.ConfigUseCase }
        factory { app.di3.AdviceViewModelFactory.INSTANCE.invoke(this, it) as app.fhirfilter.FhirIdItemsProvider }
        // the day screen's view model (app.di3.PatternDayViewModelDefinition) and what it resolves, which no
        // first-commit definition builds
        viewModel { app.di3.PatternDayViewModelDefinition.INSTANCE.invoke(this, it) as patterns.daydetail.PatternDayViewModel }
        factory { logbook.PatternDayEntries(get(), get(), get()) }
        factory { sthp.scope.SthpCoroutineScopeHolder(get()) }
        factory { patterns.daydetail.PatternDayHandlerHolderData(get(), get(), get()) }
    }
}
