package com.lanvotor.glucolytics

import app.util.ServiceHolder
import logbook.LogbookEntriesUseCase
import logbook.LogbookEntriesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import usecases.GetCurrentTimeUseCase

/**
 * The logbook of a pattern's day: app.di3's view model and use case (LogbookEntriesViewModelDefinition,
 * LogbookEntriesUseCaseDefinition), the entries' holder as app.di4's CgmModules builds it (TransactionSourceFactory;
 * that module is not started) and the current time, which no first-commit module binds.
 */
object InterimPatternDayLogbookModule {

    @JvmField
    val module = module {
        viewModel { app.di3.LogbookEntriesViewModelDefinition.INSTANCE.invoke(this, it) as LogbookEntriesViewModel }
        factory { app.di3.LogbookEntriesUseCaseDefinition.INSTANCE.invoke(this, it) as LogbookEntriesUseCase }
        factory { app.di4.TransactionSourceFactory.INSTANCE.invoke(this, it) as ServiceHolder }
        factory { GetCurrentTimeUseCase() }
    }
}
