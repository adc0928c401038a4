package com.lanvotor.glucolytics

import android.app.Application
import di.modules.core.CoreModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

/** The app's Application: starts Koin with the app's modules. */
class GlucolyticsApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
        startKoin {
            androidContext(this@GlucolyticsApplication)
            modules(CoreModule.module)
        }
    }
}
