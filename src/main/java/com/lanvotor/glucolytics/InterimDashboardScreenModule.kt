package com.lanvotor.glucolytics

import com.lanvotor.glucolytics.core.shared.lifecycle.AppLifecycleObserver
import org.koin.dsl.module

/**
 * DashboardFragment's definitions whose first-commit module is not started yet: app.di6.AppModule's
 * AppLifecycleObserver (its first entry, LifecycleObserverProvider).
 */
object InterimDashboardScreenModule {

    @JvmField
    val module = module {
        single { app.di6.LifecycleObserverProvider.INSTANCE.invoke(this, it) as AppLifecycleObserver }
    }
}
