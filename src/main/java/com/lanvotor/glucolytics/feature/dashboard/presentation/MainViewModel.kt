package com.lanvotor.glucolytics.feature.dashboard.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.holder3.ProviderHolder
import app.navigation.EventWrapper

/**
 * MainActivity's view model: its navigation events, and the stored product-improvement consent
 * that the analytics follow from the start.
 */
class MainViewModel(
    val settings: ProviderHolder,
    val repository: AnalyticsTracker,
) : ViewModel() {

    /**
     * LiveData hands its last value to every new observer, which is why the events travel wrapped.
     */
    val state = MutableLiveData<EventWrapper<Event>>()

    /**
     * Closed is the only event the activity can receive.
     */
    sealed class Event {
        /** Back pressed: the bottom bar goes back to the dashboard. */
        object Closed : Event()
    }
}

/** The analytics follow the stored consent. */
internal fun AnalyticsTracker.update(consent: Boolean) = setConsent(consent)
