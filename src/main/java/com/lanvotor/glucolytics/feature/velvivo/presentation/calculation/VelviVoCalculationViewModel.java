/*
 * Backs the prediction calculation screen with a uiState LiveData and two entry points.
 * calculateRecommendations publishes Loading and asks the prediction handler to calculate for the
 * current time. On success it publishes Completed and then Idle. On failure it publishes Completed
 * and passes the mapped error type and the start time to calculate. calculate launches a
 * VelviVoErrorLoader coroutine that receives this view model with the error type and the cutoff.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.calculation;

import androidx.activity.s_2;
import androidx.fragment.app.p_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.services.ServiceLocator;

import d2.LazyKt;

import app.time.Clock;
import app.time.SystemClock;

import dn.SharedExtensions;

import kotlin.Lazy;

import app.velvivo.presentation.LazyInitializer;
import app.velvivo.presentation.VelviVoCalculator;
import app.velvivo.presentation.VelviVoErrorLoader;

import app.sleep.prediction.VelviVoPredictionHandler;

import java.time.ZonedDateTime;

import rl.Intrinsics;

import v4.FragmentBindingUtils;

import app.resources.ResourceStrings;

public final class VelviVoCalculationViewModel extends ViewModel {
    public final VelviVoPredictionHandler repository;
    public final VelviVoCalculator calculator;
    /**
     * Always SystemClock.INSTANCE, because the constructor takes no clock.
     */
    public final Clock dateUtils;
    public final ResourceStrings analytics;
    public final ServiceLocator tracker;
    public final MutableLiveData<UiState> uiState;
    /**
     * Holds a Lazy whose initializer receives this view model. Its value is computed on the first
     * request and reused afterwards.
     */
    public final Lazy lazyDelegate;

    public abstract static class UiState {

        public static final class Idle extends UiState {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Loading extends UiState {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Completed extends UiState {
            public static final Completed INSTANCE = new Completed();
        }

        public static final class ViewContent extends UiState {
            public final String title;
            public final String description;
            public final int animationResource;

            /**
             * Parameters come in the order animation, title, description, which differs from the
             * field order. Swapping the two strings still compiles.
             */
            public ViewContent(int animationResource, String title, String description) {
                this.title = title;
                this.description = description;
                this.animationResource = animationResource;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ViewContent)) {
                    return false;
                }
                ViewContent viewContent = (ViewContent) obj;
                // Equality covers all three fields. hashCode calls title.hashCode(), so title must
                // be non-null.
                if (!Intrinsics.areEqual(title, viewContent.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(description, viewContent.description)) {
                    return false;
                }
                return animationResource == viewContent.animationResource;
            }

            public final int hashCode() {
                return Integer.hashCode(animationResource) + p_2.a(description, title.hashCode() * 31, 31);
            }

            public final String toString() {
                return s_2.e(new StringBuilder("ViewContent(title=").append(title).append(", description=").append(description).append(", animationResource="), animationResource, ")");
            }
        }
    }

    public VelviVoCalculationViewModel(VelviVoPredictionHandler velviVoPredictionHandler, VelviVoCalculator velviVoCalculator, ResourceStrings resourceStrings, ServiceLocator serviceLocator) {
        SystemClock systemClock = SystemClock.INSTANCE;
        this.repository = velviVoPredictionHandler;
        this.calculator = velviVoCalculator;
        this.dateUtils = systemClock;
        this.analytics = resourceStrings;
        this.tracker = serviceLocator;
        this.uiState = new MutableLiveData<>();
        this.lazyDelegate = LazyKt.lazy(new LazyInitializer(this));
    }

    public final void calculate(VelviVoPredictionHandler.VelviVoErrorType velviVoErrorType, ZonedDateTime zonedDateTime) {
        // The method returns at once, and the work runs in a coroutine launched in the scope
        // obtained for this view model. The loader gets null as its first argument, followed by
        // this view model, the error type and the cutoff.
        SharedExtensions.launch(FragmentBindingUtils.getViewModelScope(this), p_2.c(), new VelviVoErrorLoader(null, this, velviVoErrorType, zonedDateTime), 2);
    }

    /**
     * Calculates the prediction again now (the screen's button): the details when it is given, otherwise the
     * screen of the error it gave this time.
     */
    public final void calculateRecommendations() {
        // Captured before the request and reused as the cutoff that calculate receives on failure.
        ZonedDateTime now = this.dateUtils.now();
        this.uiState.setValue(UiState.Loading.INSTANCE);
        this.repository.calculatePrediction(now, data -> {
            // Each callback publishes Completed first, so observers see Completed before Idle on
            // success and before the error loading starts on failure.
            this.uiState.setValue(UiState.Completed.INSTANCE);
            this.uiState.setValue(UiState.Idle.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }, error -> {
            this.uiState.setValue(UiState.Completed.INSTANCE);
            // mapError converts the raw error from the handler into the error type that calculate
            // and its loader take.
            calculate(VelviVoPredictionHandler.mapError(error), now);
            return kotlin.Unit.INSTANCE;
        });
    }
}
