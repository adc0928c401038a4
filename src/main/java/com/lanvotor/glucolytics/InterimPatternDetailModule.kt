package com.lanvotor.glucolytics

import app.patterns.request.PatternsCacheHolder
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDayDetailsViewModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import si.GetCgmTimestampLimitsForDateUseCase
import si.GetCgmValuesForDatesUseCase
import sync.PatternSaveUseCase
import ui.OlderCgmValuesUseCase
import zenlavex.PatternIntervalUseCaseHolder

/**
 * The pattern details' definitions: the shared pattern state as app.di3's DetailDetailViewModelDefinition builds it
 * (bound under both its names), and the use-case holder and use cases it takes, which no module of the first commit
 * binds. Not in the Application's list until PatternsAuthHolder (the focused-pattern update, EventApi), which comes
 * with the focus, resolves.
 */
object InterimPatternDetailModule {

    @JvmField
    val module = module {
        viewModel { app.di3.DetailDetailViewModelDefinition.INSTANCE.invoke(this, it) as PatternDayDetailsViewModel }
        viewModel<PatternIntervalSharedViewModel> { app.di3.DetailDetailViewModelDefinition.INSTANCE.invoke(this, it) as PatternDayDetailsViewModel }
        factory { PatternIntervalUseCaseHolder(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { PatternsCacheHolder(get()) }
        factory { PatternSaveUseCase(get()) }
        factory { GetCgmValuesForDatesUseCase(get()) }
        factory { OlderCgmValuesUseCase(get()) }
        factory { GetCgmTimestampLimitsForDateUseCase() }
    }
}
