package com.lanvotor.glucolytics

import app.patterns.week.PatternWeekDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The pattern details' week tab (J16): its view model, which no definition of the first commit builds (its graph's
 * content builder, the possible causes, the preferences holding the patient's id, the dispatchers, the strings).
 */
object InterimPatternWeekModule {

    @JvmField
    val module = module {
        viewModel { PatternWeekDetailsViewModel(get(), get(), get(), get(), get()) }
    }
}
