package di.modules.core

import app.analytics.AnalyticsTracker
import app.navigation.NavigationHelper
import org.koin.dsl.module

/** The app's core services: navigation and analytics. */
object CoreModule {

    @JvmField
    val module = module {
        // single makes one shared instance per Koin context, built when it is first requested.
        single { NavigationHelper() }
        single { AnalyticsTracker() }
    }
}
