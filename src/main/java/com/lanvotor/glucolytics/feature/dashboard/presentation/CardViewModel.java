/*
 * Holds an analytics tracker and a profile holder for a dashboard card and exposes card events
 * through a LiveData of EventWrapper, whose only event type here is Closed.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.navigation.EventWrapper;
import app.analytics.AnalyticsTracker;
import app.presentation2.ProfileHolder;

public final class CardViewModel extends ViewModel {
    public final AnalyticsTracker repository;
    public final ProfileHolder settings;
    public final MutableLiveData<EventWrapper<CardEvent>> state;

    public CardViewModel(AnalyticsTracker analyticsTracker, ProfileHolder profileHolder) {
        this.repository = analyticsTracker;
        this.settings = profileHolder;
        // Created with no value, so observers receive nothing until something posts an event.
        MutableLiveData<EventWrapper<CardEvent>> l = new MutableLiveData<>();
        this.state = l;
    }

    public static abstract class CardEvent {

        public static final class Closed extends CardEvent {
            public static final Closed INSTANCE = new Closed();
        }
    }
}
