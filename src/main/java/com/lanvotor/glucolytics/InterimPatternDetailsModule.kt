package com.lanvotor.glucolytics

import app.graph.GraphDisplayContentBuilder
import app.patterns.detail.PatternViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The pattern details' tabs (J16): the month tab's view model as app.di3's ProfileViewModelFactory builds it, and
 * the pattern graph's content builder, which no module of the first commit binds.
 */
object InterimPatternDetailsModule {

    @JvmField
    val module = module {
        viewModel { app.di3.ProfileViewModelFactory.INSTANCE.invoke(this, it) as PatternViewModel }
        factory { GraphDisplayContentBuilder() }
    }
}
