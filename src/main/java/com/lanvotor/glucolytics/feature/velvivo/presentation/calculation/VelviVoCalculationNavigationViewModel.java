/*
 * Drives navigation around an on-demand prediction calculation by publishing events into one
 * navigationEvents LiveData. startRefresh stamps the current time, emits Cancelled, and passes
 * that time to the prediction handler with a success callback and an error callback. On success it
 * emits Completed and then Dismissed. On error it emits a GoToSGErrorScreen with the mapped error
 * type and the same start time, and then Completed.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.calculation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.time.Clock;
import app.time.SystemClock;

import app.sleep.prediction.VelviVoPredictionHandler;

import app.analytics.AnalyticsTracker;

import java.time.ZonedDateTime;

import rl.Intrinsics;

public final class VelviVoCalculationNavigationViewModel extends ViewModel {
    public final VelviVoPredictionHandler repository;
    /**
     * Always SystemClock.INSTANCE, because the constructor takes no clock to use instead.
     */
    public final Clock dateUtils;
    public final AnalyticsTracker sgDataSource;
    /**
     * LiveData keeps only its latest value, so an observer that attaches late sees just the last
     * event of a sequence. setValue must run on the main thread.
     */
    public final MutableLiveData<NavigationEvent> navigationEvents;

    public abstract static class NavigationEvent {

        public static final class Dismissed extends NavigationEvent {
            public static final Dismissed INSTANCE = new Dismissed();
        }

        public static final class Completed extends NavigationEvent {
            public static final Completed INSTANCE = new Completed();
        }

        public static final class Cancelled extends NavigationEvent {
            public static final Cancelled INSTANCE = new Cancelled();
        }

        public static final class GoToSGErrorScreen extends NavigationEvent {
            public final VelviVoPredictionHandler.VelviVoErrorType sgCalculationErrorType;
            public final ZonedDateTime cutOff;

            /**
             * A null cutOff is rejected. The error type is not checked, yet hashCode dereferences
             * it.
             */
            public GoToSGErrorScreen(VelviVoPredictionHandler.VelviVoErrorType velviVoErrorType, ZonedDateTime zonedDateTime) {
                super();
                Intrinsics.checkNotNullParameter(zonedDateTime, "cutOff");
                this.sgCalculationErrorType = velviVoErrorType;
                this.cutOff = zonedDateTime;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof GoToSGErrorScreen)) {
                    return false;
                }
                GoToSGErrorScreen goToSGErrorScreen = (GoToSGErrorScreen) obj;
                if (this.sgCalculationErrorType != goToSGErrorScreen.sgCalculationErrorType) {
                    return false;
                }
                // ZonedDateTime.equals also compares zone and offset, so the same instant written
                // in two zones is not equal.
                return Intrinsics.areEqual(this.cutOff, goToSGErrorScreen.cutOff);
            }

            public final int hashCode() {
                return this.cutOff.hashCode() + (this.sgCalculationErrorType.hashCode() * 31);
            }

            public final String toString() {
                return "GoToSGErrorScreen(sgCalculationErrorType=" + this.sgCalculationErrorType + ", cutOff=" + this.cutOff + ")";
            }
        }
    }

    public VelviVoCalculationNavigationViewModel(VelviVoPredictionHandler velviVoPredictionHandler, AnalyticsTracker analyticsTracker) {
        SystemClock systemClock = SystemClock.INSTANCE;
        this.repository = velviVoPredictionHandler;
        this.dateUtils = systemClock;
        this.sgDataSource = analyticsTracker;
        this.navigationEvents = new MutableLiveData<>();
    }

    /**
     * Calculates the prediction now (the not-calculated screen's button): the loading dialog while it
     * runs, then the details, or the screen of the error the prediction gave.
     */
    public final void startRefresh() {
        // This time is taken once, before the call, and reused as the error screen's cutoff. It is
        // not the time the error arrives.
        ZonedDateTime now = this.dateUtils.now();
        this.navigationEvents.setValue(NavigationEvent.Cancelled.INSTANCE);
        // Both callbacks call setValue, so the handler must invoke them on the main thread.
        this.repository.calculatePrediction(now, data -> {
            this.navigationEvents.setValue(NavigationEvent.Completed.INSTANCE);
            this.navigationEvents.setValue(NavigationEvent.Dismissed.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }, error -> {
            // The error screen event comes before Completed, so an observer that reacts to each
            // emission sees the destination first. An observer that attaches late sees only
            // Completed.
            this.navigationEvents.setValue(new NavigationEvent.GoToSGErrorScreen(VelviVoPredictionHandler.mapError(error), now));
            this.navigationEvents.setValue(NavigationEvent.Completed.INSTANCE);
            return kotlin.Unit.INSTANCE;
        });
    }
}
