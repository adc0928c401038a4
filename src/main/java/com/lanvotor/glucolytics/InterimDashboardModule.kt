package com.lanvotor.glucolytics

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The dashboard's minute sync (J8) and its data path, as app.di6.AppModule registers them (entries
 * 16-18, 40-42, 51-59 and their sources): each goes when app.di6.AppModule is started.
 */
object InterimDashboardModule {

    @JvmField
    val module = module {
        // the minute timer: TimerHandler runs SyncTimerTask (CGM values, prediction, patterns) every minute
        single { app.di6.ScheduledSyncProvider.INSTANCE.invoke(this, it) as timer.TimerHandler }
        single { app.di6.SessionRepositoryProvider.INSTANCE.invoke(this, it) as app.data.holders.SyncTimerTask }
        single { app.di6.ScheduledExecutorProvider.INSTANCE.invoke(this, it) as java.util.concurrent.ScheduledExecutorService }

        // the CGM values and the general prediction
        single { app.di6.FiveDependencySingle.instance.invoke(this, it) as app.graph3.CgmViewModel }
        factory { app.di6.TwoDependencyFactory.instance.invoke(this, it) as app.data.holders.GraphValuesAuthUseCaseHolderData }
        factory { app.di6.ReviewController.INSTANCE.invoke(this, it) as app.data.holders.GraphValuesUseCaseHolderData }
        factory { app.di6.BookmarkStore.INSTANCE.invoke(this, it) as app.glucose.PatientRepositoryHolder }
        factory { app.di6.ThresholdMapperProvider.INSTANCE.invoke(this, it) as app.glucose.LatestGlucoseValueFetcher }
        factory { app.di6.TrendMapperProvider.INSTANCE.invoke(this, it) as app.glucose.ObservationRepositoryHolder2 }
        factory { app.di6.PreferencesStoreProvider.INSTANCE.invoke(this, it) as app.storage.LastRequestTimestampStore }
        factory { app.di6.ProfileMapperProvider.INSTANCE.invoke(this, it) as app.glucose.AuthClientHolder }
        factory { app.di6.ExportServiceProvider.INSTANCE.invoke(this, it) as app.network.api.ReadingListApi }
        factory { app.di6.HistoryMapperProvider.INSTANCE.invoke(this, it) as feature.prediction.request.PredictionSourceHolder }
        factory { app.di6.SleepExportServiceProvider.INSTANCE.invoke(this, it) as app.network.api.MealApi }
        factory { app.di6.TransactionWorkerProvider.INSTANCE.invoke(this, it) as predictions.PredictionStore }
        factory(named("prediction_converter")) { app.di6.SimpleStoreProvider.INSTANCE.invoke(this, it) as app.realmconvert.RealmMapper<*> }
        single(named("prediction_transactions")) { app.di6.PredictionConverterProvider.INSTANCE.invoke(this, it) as app.storage2.RealmRepository<*, *> }
        factory { app.di6.ShelfRepository.INSTANCE.invoke(this, it) as feature.prediction.request.PredictionStatusDeleter }
        factory { app.di6.ShareMapperProvider.INSTANCE.invoke(this, it) as app.glucose.GlucoseStatusProvider }

        // the patterns
        single { app.di6.ThreeDependencySingle.instance.invoke(this, it) as app.patterns.presentation.PatternsViewModel }
        factory { app.di6.FourDependencyFactory.instance.invoke(this, it) as app.patterns.presentation.PatternsUseCaseHolder }
        factory { app.di6.AuthController.INSTANCE.invoke(this, it) as app.patterns.request.GetPatternsUseCase }
        factory { app.di6.ThreeDependencyFactory.instance.invoke(this, it) as app.network.api.LocalDataSource }
        factory { app.di6.ExportService.INSTANCE.invoke(this, it) as app.sync.SyncStartTimeResolver }
        factory(named("pattern_converter")) { app.di6.ColorScheme.INSTANCE.invoke(this, it) as app.realmconvert.RealmMapper<*> }
        single(named("pattern_transactions")) { app.di6.PatternConverterSingle.INSTANCE.invoke(this, it) as app.storage2.RealmRepository<*, *> }
    }
}
