package com.lanvotor.glucolytics.core.shared.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's process lifecycle as a state (app.di6's single, LifecycleObserverProvider): the dashboard stops
 * its timer and clears its state when the app enters the background, then sets the state back to Idle.
 */
object AppLifecycleObserver : DefaultLifecycleObserver {

    /**
     * Public and mutable so the dashboard can set the state back to Idle; readers use
     * appLifecycleState.
     */
    @JvmField
    val mutableAppLifecycleState = MutableStateFlow<AppLifecycleEvent>(AppLifecycleEvent.Idle)

    @JvmStatic
    val appLifecycleState: StateFlow<AppLifecycleEvent> get() = mutableAppLifecycleState

    /**
     * Only the move to the background is reported; coming back to the foreground leaves the state
     * unchanged. A StateFlow drops equal values, so a second onStop before the reset to Idle emits
     * nothing.
     */
    override fun onStop(owner: LifecycleOwner) {
        mutableAppLifecycleState.value = AppLifecycleEvent.OnEnterBackground
    }
}

sealed class AppLifecycleEvent {
    /**
     * The resting state, both at start and after the dashboard has handled a background move.
     */
    object Idle : AppLifecycleEvent()
    object OnEnterBackground : AppLifecycleEvent()
}
