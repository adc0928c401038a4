package com.lanvotor.glucolytics.feature.splash.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.cleanup.CleanUpUseCase
import app.services.ServiceLocator
import org.koin.core.context.GlobalContext

/**
 * The splash state shared by the host activity's screens: whether the splash has handed over
 * ([showOffline]), and the clean-up that signs the user out of the device's data.
 *
 * Koin builds it with its use cases (di2); the splash screen takes it with androidx's
 * `activityViewModels()`, which builds it without arguments.
 */
class SplashViewModel(
    /** Deletes the signed-in user's data (app.cleanup.CleanUpUseCase). */
    val cleanUpUseCase: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") analyticsTracker: AnalyticsTracker?,
    @Suppress("UNUSED_PARAMETER") dispatcherProvider: ServiceLocator?,
) : ViewModel() {

    /** androidx's `activityViewModels()` builds it so: the clean-up is then the one Koin binds. */
    constructor() : this({ GlobalContext.get().get<CleanUpUseCase>().invoke() }, null, null)

    /** Set to [ConnectionState.Offline] when the splash hands the screen over to another one. */
    val showOffline = MutableLiveData<ConnectionState>()

    /**
     * A single value: observers learn only that the splash handed over, not any network state.
     */
    enum class ConnectionState {
        /** The splash is done and no longer shown. */
        Offline,
    }
}
