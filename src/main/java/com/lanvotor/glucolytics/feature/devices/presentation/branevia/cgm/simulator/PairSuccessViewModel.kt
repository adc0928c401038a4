package com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.simulator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.navigation.EventWrapper

/** The pair success screen (PairSuccessFragment; DevicesModuleDefinition builds it with SimulatorBleFactory): its OK goes back to the connections. */
class PairSuccessViewModel : ViewModel() {

    @JvmField
    val events = MutableLiveData<EventWrapper<Event>>()

    /**
     * OpenPairing, the screen's only event, takes the user back to the connections.
     */
    sealed class Event {
        object OpenPairing : Event()
    }
}
