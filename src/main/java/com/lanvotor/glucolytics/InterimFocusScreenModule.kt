package com.lanvotor.glucolytics

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationViewModel
import focus.async.FocusOnPatternUseCaseHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The pattern focus screen's definitions of app.di3 (the PatternsModule's): its view model (FocusViewModelDefinition)
 * and use-case holder (MetricsViewModelFactory: token, FHIR id, local pattern, focused-pattern update).
 */
object InterimFocusScreenModule {

    @JvmField
    val module = module {
        viewModel { app.di3.FocusViewModelDefinition.INSTANCE.invoke(this, it) as FocusOnPatternNotificationViewModel }
        factory { app.di3.MetricsViewModelFactory.INSTANCE.invoke(this, it) as FocusOnPatternUseCaseHolder }
    }
}
