/*
 * Holds the finish step's collaborators and a LiveData that tells the finish screen its state,
 * with each value wrapped in an EventWrapper. FinishState is the state hierarchy, and Completed is
 * its one case defined here.
 */
package com.lanvotor.glucolytics.feature.onboarding.presentation.finish;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsTracker;
import app.navigation.EventWrapper;
import app.services.ServiceLocator;

public final class FinishViewModel extends ViewModel {
    public final ServiceLocator repository;
    public final AnalyticsTracker analytics;

    public final MutableLiveData<EventWrapper<FinishState>> finishResult;

    public FinishViewModel(ServiceLocator repository, AnalyticsTracker analytics) {
        this.repository = repository;
        this.analytics = analytics;
        this.finishResult = new MutableLiveData<>();
    }

    /**
     * Represents the states of the finish screen.
     */
    public static abstract class FinishState {

        /**
         * Represents the completion of the onboarding process.
         */
        public static final class Completed extends FinishState {
            /**
             * A single shared instance, so every Completed value is the same object and compares
             * equal by reference.
             */
            public static final Completed instance = new Completed();
        }
    }
}
