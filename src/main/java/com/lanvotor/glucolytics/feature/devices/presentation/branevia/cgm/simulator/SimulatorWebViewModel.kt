package com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.presentation.UiResult

/**
 * The simulator page proxied through the app (SimulatorWebViewFragment; DevicesModuleDefinition builds
 * it with SimulatorStateFactory). [uiState], as SimulatorWebClient and FormPostRequest set it: loading,
 * the page finished, a redirect to load, or Success once the login's redirect reaches the app's
 * success page (the simulator paired).
 */
class SimulatorWebViewModel : ViewModel() {

    /**
     * A plain field, so the callers outside Kotlin set it without a getter.
     */
    @JvmField
    val uiState = MutableLiveData<UiResult<Event>>()

    sealed class Event {
        object PageFinished : Event()

        // A class rather than an object, because each redirect carries its own url.
        class LoadUrl(val url: String) : Event()

        object Success : Event()
    }
}
