package com.lanvotor.glucolytics.core.shared.presentation.offline

import androidx.lifecycle.ViewModel
import app.flow.ResultState
import app.flow.StateSource
import kotlinx.coroutines.flow.first

/** The offline screen's view of the device's connectivity. */
open class OfflineStateViewModel(private val stateSource: StateSource) : ViewModel() {

    /** Whether a network that reaches the internet is available now. */
    fun isConnected(): Boolean = stateSource.current is ResultState.Connected

    /** Returns once a network that reaches the internet is available. */
    suspend fun awaitConnection() {
        // Suspends until observeState emits a Connected state. first then stops collecting, so the
        // wait ends at the first match and never completes while offline.
        stateSource.observeState().first { it is ResultState.Connected }
    }
}

/** The offline screen's view model under the name app.di6's factory builds it ([OfflineStateViewModel] is the bound type). */
class OfflineStatusViewModel(stateSource: StateSource) : OfflineStateViewModel(stateSource)
