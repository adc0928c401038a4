package com.lanvotor.glucolytics

import android.app.Application
import androidx.work.Configuration
import di.modules.AppModules
import io.realm.Realm
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

/**
 * The app's Application: starts Koin with the app's modules, and gives WorkManager its configuration
 * (initialised on demand, in the app's own process, whose name is the package; its default worker factory builds the
 * workers, which take what they need from Koin).
 */
open class GlucolyticsApplication : Application(), Configuration.Provider {

    /**
     * INFO is the lowest level logged. The process name is the package, so WorkManager runs only
     * in the app's main process.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setMinimumLoggingLevel(android.util.Log.INFO).setDefaultProcessName(packageName).build()

    override fun onCreate() {
        super.onCreate()
        // Planting only when no tree is planted yet keeps each message from being logged twice.
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        // Realm is initialised before Koin loads any module.
        Realm.init(this)
        startKoin {
            androidContext(this@GlucolyticsApplication)
            // a type bound twice fails the start instead of one binding silently replacing the other
            allowOverride(false)
            // the app's module list
            modules(
                *AppModules.modules.toTypedArray(),
            )
        }
    }
}
