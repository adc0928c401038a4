package com.lanvotor.glucolytics

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The sleep prediction's (VelviVo) definitions of app.di2.AppModuleKt, registered with
 * the factories that module uses until it is started.
 */
object InterimVelviVoModule {

    @JvmField
    val module = module {

        // app.di2.AppModuleKt (HypoModule): the screens' view models
        viewModel { app.di2.CalculationInputViewModelDefinition.instance.invoke(this, it) as com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationNavigationViewModel }
        viewModel { app.di2.IntroductionViewModelDefinition.instance.invoke(this, it) as com.lanvotor.glucolytics.feature.velvivo.presentation.introduction.VelviVoIntroductionViewModel }
        factory { app.di2.ScheduleFactoryDefinition.instance.invoke(this, it) as app.velvivo.presentation.VelviVoCalculator }
        viewModel { app.di2.CalculationViewModelDefinition.instance.invoke(this, it) as com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationViewModel }
        // the setup
        factory { app.di2.CalculationFactoryDefinition.instance.invoke(this, it) as app.velvivo.setup.VelviVoSetupProviderHolder }
        // the details
        factory { app.di2.ReportFactoryDefinition.instance.invoke(this, it) as app.velvivo.details.VelviVoDetailsUseCaseHolder }
        factory { app.di2.ProcessorFactoryDefinition.instance.invoke(this, it) as app.velvivo.details.VelviVoDetailsProviderHolder }
        factory { app.di2.StoreDefinition.instance.invoke(this, it) as app.velvivo.details.RemainingMinutesHolder }
        viewModel { app.di2.DetailsViewModelDefinition.instance.invoke(this, it) as com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsViewModel }
        viewModel { app.di2.SetupViewModelDefinition.instance.invoke(this, it) as com.lanvotor.glucolytics.feature.velvivo.presentation.setup.VelviVoSetupViewModel }
    }
}
