package com.lanvotor.glucolytics

import android.app.Application
import androidx.work.Configuration
import app.di.prediction.EncryptedPrefsFactory
import app.di.prediction.PredictionModule
import datastore.DataStoreModule
import di.modules.ServiceModule
import di.modules.core.CoreModule
import io.realm.Realm
import modules.BaseModule
import modules.DefaultProvidersModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber
import userinfo.UserInfoModule

/**
 * The app's Application: starts Koin with the app's modules, and gives WorkManager its configuration
 * (initialised on demand, in the app's own process, whose name is the package; its default worker factory builds the
 * workers, which take what they need from Koin).
 */
class GlucolyticsApplication : Application(), Configuration.Provider {

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setMinimumLoggingLevel(android.util.Log.INFO).setDefaultProcessName(packageName).build()

    override fun onCreate() {
        super.onCreate()
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        Realm.init(this)
        startKoin {
            androidContext(this@GlucolyticsApplication)
            // the modules of di/modules/AppModules.java that are in the build so far
            modules(
                ServiceModule.definition, CoreModule.module, app.di8.AppModule.appModule, EncryptedPrefsFactory.module,
                DataStoreModule.module, DefaultProvidersModule.module, BaseModule.module, app.di5.AppModule.module,
                PredictionModule.module, di2.AppModule.module, UserInfoModule.module, modules.SettingsUseCaseModule.module,
                app.di.prediction.StorageModule.module, app.di7.ModuleDefinitions.appModule,
                app.di6.SharedDefinitions.sharedDefinitions, app.di.modules.AppModulesKt.appModule,
                // definitions of modules not in the build yet, which these resolve
                InterimModule.module,
                InterimPairingModule.module,
                InterimVelviVoModule.module,
                InterimDashboardInfoModule.module,
                InterimPatternDetectionModule.module,
                InterimReportModule.module,
                InterimGeneralPredictionModule.module,
                InterimPatternDetailsScreenModule.module,
                app.di3.PatternsModule.module, modules.PatternsUseCaseModule.module, onboarding.di.OnboardingModuleKt.onboardingModule,
                InterimMainModule.module,
                InterimPatternFocusModule.module, InterimPatternsSyncModule.module, InterimPatternDetailModule.module,
                InterimFocusScreenModule.module,
                InterimHistoricModule.module,
                InterimPatternDayLogbookModule.module,
                InterimGraphModule.module,
                InterimDashboardVmModule.module,
                InterimDashboardPairingModule.module,
                InterimDashboardSyncModule.module,
                app.di.DevicesModuleKt.devicesModule,
                InterimPatternDetailsModule.module,
                InterimPatternDayModule.module,
                InterimPatternWeekModule.module,
            )
        }
    }
}
