package com.lanvotor.glucolytics

import app.settings.TimestampPreferences
import app.settings.TimestampStore
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import store.DataStoreHolder
import store.SettingsStoreHolder
import zenlavex.PatternDetailsUseCaseHolder

/**
 * The pattern details screen's definitions of app.di3 (the PatternsModule's, which isn't in the Application's list):
 * its view model (DetailViewModelDefinition) and use-case holder (ReportViewModelFactory2), with the countly-event
 * timestamp use cases and their store (TimestampPreferences in "gluco_prefs"), which no module of the first commit binds.
 */
object InterimPatternDetailsScreenModule {

    @JvmField
    val module = module {
        viewModel { app.di3.DetailViewModelDefinition.INSTANCE.invoke(this, it) as PatternDetailsViewModel }
        factory { app.di3.ReportViewModelFactory2.INSTANCE.invoke(this, it) as PatternDetailsUseCaseHolder }
        factory { DataStoreHolder(get()) }
        factory { SettingsStoreHolder(get()) }
        factory<TimestampStore> { TimestampPreferences(get(named("gluco_prefs"))) }
    }
}
