package com.lanvotor.glucolytics

import app.time.SystemClock
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic.HistoricZenlaVexViewModel
import jj.PatternInfo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The past pattern screen's view model (app.di3's HistoricViewModelFactory builds it as PatternHistoricViewModel from
 * types no file holds): the stored patterns, the glucose unit, the strings and clock of the pattern's texts.
 */
object InterimHistoricModule {

    @JvmField
    val module = module {
        viewModel { HistoricZenlaVexViewModel(get(), get(), PatternInfo(get(), SystemClock), get(), HistoricZenlaVexViewModel.UseCaseHolder(get(), get())) }
    }
}
