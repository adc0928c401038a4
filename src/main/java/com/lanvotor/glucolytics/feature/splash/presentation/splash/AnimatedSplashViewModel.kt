package com.lanvotor.glucolytics.feature.splash.presentation.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.flow.StateSource
import app.presentation.UiResult
import app.services.ServiceLocator
import app.session2.SessionNameProvider
import app.splash.AnimatedSplashResumeContinuation
import app.splash.AnimatedSplashUseCaseHolderData
import app.splash.CleanOldDataCoroutine
import app.sync4.DataSourceHolder
import config.BuildConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.time.ZonedDateTime

/**
 * The splash's start-up logic: it cleans old data, then (once the mandatory-update check lets it
 * through, [resumeSplash]) checks the introduction, the token, the user info and the profile, and
 * tells [SplashFragment] where the user goes through [uiState].
 */
class AnimatedSplashViewModel(
    @JvmField val useCases: AnimatedSplashUseCaseHolderData,
    @JvmField val sessionNameProvider: SessionNameProvider,
    @JvmField val dataSourceHolder: DataSourceHolder,
    val dispatcherProvider: ServiceLocator,
    @JvmField val analyticsTracker: AnalyticsTracker,
) : ViewModel(), KoinComponent {

    /** Where the splash sends the user. */
    val uiState = MutableLiveData<UiModel>()

    /** The last use case started online (a [app.presentation.LoadingResult] while it runs). */
    val loadingResult = MutableLiveData<UiResult<Any>>()

    /** The device's connectivity: the profile check runs only online. */
    val stateSource: StateSource by inject()

    /**
     * Both injected values are resolved from Koin on first use, not when the view model is built.
     */
    val buildConfigProvider: BuildConfigProvider by inject()

    /** Deletes the stored data that is too old, as of [currentDate]. */
    fun cleanOldData(currentDate: ZonedDateTime) {
        // Runs on dispatcherProvider.dispatcher(), within viewModelScope.
        viewModelScope.launch(dispatcherProvider.dispatcher(), block = lambda(CleanOldDataCoroutine(null, this, currentDate)))
    }

    /** Goes on with the start-up checks (the mandatory-update check found nothing blocking). */
    fun resumeSplash() {
        viewModelScope.launch {
            // The continuation runs in the launched scope, so it is cancelled along with the view
            // model.
            AnimatedSplashResumeContinuation(this@AnimatedSplashViewModel).invokeSuspend(this)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun lambda(coroutine: Any) = coroutine as suspend CoroutineScope.() -> Unit

    /**
     * Sealed: the fragment's when over these four values needs no else.
     */
    sealed class UiModel {
        /** No way to check the user further: home when [completed] (the introduction is done), else the introduction. */
        data class ShowOffline(val completed: Boolean = false) : UiModel()

        /** Signed out after the introduction: the welcome screen. */
        object NavigateToHome : UiModel()

        /** Signed in but no user info stored: the user-info error screen retries with [accessToken]. */
        data class NavigateToLogin(val accessToken: String) : UiModel()

        /** The profile check is done: main when onboarding is [completed], else onboarding. */
        data class ShowLoading(val completed: Boolean) : UiModel()
    }
}
