package com.lanvotor.glucolytics

import app.holder.RequestHolder
import app.network.api.SessionApi
import app.patterns.store.PatternRepository
import app.sleep.prediction.SleepPredictionProvidersHolder
import app.sleep.prediction.SleepPredictionUseCasesHolder
import app.sleep.prediction.VelviVoPredictionHandler
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The sleep prediction's (VelviVo) definitions of app.di6.AppModule (19-21, 36, 68, 94-96) and
 * app.di2.AppModuleKt, registered with
 * the factories that module uses until it is started.
 */
object InterimVelviVoModule {

    @JvmField
    val module = module {
        // the stored sleep prediction (Realm)
        factory(named("sleep_prediction_converter")) { app.di6.DefaultCounterProvider.INSTANCE.invoke(this, it) as app.realmconvert.RealmMapper<*> }
        single(named("sleep_prediction_transactions")) { app.di6.SleepPredictionConverterProvider.INSTANCE.invoke(this, it) as app.storage2.RealmRepository<*, *> }
        factory { app.di6.SleepTransactionWorkerProvider.INSTANCE.invoke(this, it) as PatternRepository }
        // the prediction's request
        factory { app.di6.ThreeDependencyFactoryB.instance.invoke(this, it) as SessionApi }
        factory { app.di6.LogMapperProvider.INSTANCE.invoke(this, it) as RequestHolder }
        factory { app.di6.HypoPredictionFactory.INSTANCE.invoke(this, it) as SleepPredictionUseCasesHolder }
        factory { app.di6.AlertFactory.INSTANCE.invoke(this, it) as SleepPredictionProvidersHolder }
        factory { app.di6.PredictionFactory.INSTANCE.invoke(this, it) as VelviVoPredictionHandler }

        // app.di2.AppModuleKt (HypoModule): the screens' view models
        viewModel { app.di2.CalculationInputViewModelDefinition.instance.invoke(this, it) as com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationNavigationViewModel }
        viewModel { app.di2.IntroductionViewModelDefinition.instance.invoke(this, it) as com.lanvotor.glucolytics.feature.velvivo.presentation.introduction.VelviVoIntroductionViewModel }
        single { app.di6.ContextStoreProvider.INSTANCE.invoke(this, it) as app.resources.ResourceStrings }
        factory { app.di2.ScheduleFactoryDefinition.instance.invoke(this, it) as app.velvivo.presentation.VelviVoCalculator }
        viewModel { app.di2.CalculationViewModelDefinition.instance.invoke(this, it) as com.lanvotor.glucolytics.feature.velvivo.presentation.calculation.VelviVoCalculationViewModel }
        // the setup
        factory { app.di2.CalculationFactoryDefinition.instance.invoke(this, it) as app.velvivo.setup.VelviVoSetupProviderHolder }
        // the details
        factory { app.di2.ReportFactoryDefinition.instance.invoke(this, it) as app.velvivo.details.VelviVoDetailsUseCaseHolder }
        factory { app.di2.ProcessorFactoryDefinition.instance.invoke(this, it) as app.velvivo.details.VelviVoDetailsProviderHolder }
        factory { app.di2.StoreDefinition.instance.invoke(this, it) as app.velvivo.details.RemainingMinutesHolder }
        viewModel { app.di2.DetailsViewModelDefinition.instance.invoke(this, it) as com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsViewModel }
        factory { app.di6.SingleDependencyFactoryM.instance.invoke(this, it) as app.holder.ResponseHolder }
        factory { app.di6.SingleDependencyFactoryH.instance.invoke(this, it) as app.patterns.request.PatternsMetaHolder }
        factory { app.di6.SingleDependencyFactoryJ.instance.invoke(this, it) as app.patterns.request.PatternsStoreHolder }
        viewModel { app.di2.SetupViewModelDefinition.instance.invoke(this, it) as com.lanvotor.glucolytics.feature.velvivo.presentation.setup.VelviVoSetupViewModel }
    }
}
