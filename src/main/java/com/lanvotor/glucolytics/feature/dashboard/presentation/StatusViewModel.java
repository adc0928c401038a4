/*
 * Holds a FeatureGate and exposes status events, Dismissed or Refreshed, through a LiveData whose
 * events are shared singletons.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.clinical2.FeatureGate;

public final class StatusViewModel extends ViewModel {
    public final FeatureGate repository;
    public final MutableLiveData<StatusEvent> state;

    public StatusViewModel(FeatureGate featureGate) {
        this.repository = featureGate;
        // No initial value is set, so an observer sees nothing until an event is posted.
        MutableLiveData<StatusEvent> l = new MutableLiveData<>();
        this.state = l;
    }

    public static abstract class StatusEvent {

        public static final class Dismissed extends StatusEvent {
            public static final Dismissed INSTANCE = new Dismissed();
        }

        public static final class Refreshed extends StatusEvent {
            public static final Refreshed INSTANCE = new Refreshed();
        }
    }
}
