/*
 * Backs the dashboard glucose graph: it holds the use cases, locator, state source and tracker it
 * is given, and publishes a UiModel through a LiveData that getUiState hands out as a plain
 * LiveData. UiModel has two cases: ContentData, with the current CGM value, chart models, unit and
 * target ranges; and GeneralPredictionHypoStatus, with the unit, hypo limit text and prediction
 * state. updateCurrentTime reads the clock and hands the time to a coroutine in the view model's
 * scope. CgmValueWithFlags pairs one reading with its flags and is the value that
 * UpdatePastCgmValuesContinuation stores per time slot.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation;

import app.services.ServiceLocator;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.chart.ChartModel;
import app.chart.Measurable;
import app.prediction2.TargetRangeData;
import app.time.Clock;
import app.time.SystemClock;
import app.patterns.presentation.PatternUtilsKt;
import dn.CoroutineBuildersKt;
import kotlin.Lazy;
import app.analytics.AnalyticsTracker;
import kotlin.coroutines.CoroutineContext;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import app.dashboard.domain.PredictionState;
import app.dashboard.GraphUseCaseHolder;
import app.dashboard.FhirIdProvider;
import app.dashboard.PredictionStateInitializer;
import app.dashboard.UpdateCurrentTimeLambda;
import app.cgm3.CgmValueData;
import rl.Intrinsics;
import app.flow.StateSource;
import app.chart.prediction.GlucoseValue;
import v4.FragmentBindingUtils;

public final class GraphViewModel extends ViewModel {
    public final MutableLiveData<UiModel> state;
    public final GraphUseCaseHolder repository;
    public final ServiceLocator settings;
    /**
     * Always the system clock: the constructor sets it and the field is final, so the clock cannot
     * be replaced from outside.
     */
    public final Clock clock;
    public final StateSource unitConverter;
    public final AnalyticsTracker cgmRepository;
    /**
     * Held as a Lazy created from a FhirIdProvider bound to this view model.
     */
    public final Lazy pastCgmValues;
    public final Lazy predictionState;
    // the names the method bodies (app/dashboard continuations) give the patient's FHIR id and the tracker
    public final Lazy fhirId;
    public final AnalyticsTracker analyticsTracker;

    public GraphViewModel(GraphUseCaseHolder graphUseCaseHolder, ServiceLocator serviceLocator, StateSource stateSource, AnalyticsTracker analyticsTracker) {
        SystemClock systemClock = SystemClock.INSTANCE;
        this.repository = graphUseCaseHolder;
        this.settings = serviceLocator;
        this.clock = systemClock;
        this.unitConverter = stateSource;
        this.cgmRepository = analyticsTracker;
        this.pastCgmValues = d2.z_2.w(new FhirIdProvider(this));
        this.predictionState = d2.z_2.w(PredictionStateInitializer.INSTANCE);
        // Starts empty: observers of getUiState see no UiModel until one is posted.
        this.state = new MutableLiveData<>();
        // fhirId is the same object as pastCgmValues, and analyticsTracker the same as
        // cgmRepository, so each pair always yields the same value.
        this.fhirId = this.pastCgmValues;
        this.analyticsTracker = analyticsTracker;
    }

    /** The graph's state, as the dashboard observes it. */
    public final androidx.lifecycle.LiveData<UiModel> getUiState() {
        return this.state;
    }

    /**
     * Reads the clock once before launching, so the coroutine works with the time of the call
     * rather than the time it starts running; the null check is made on that value before it is
     * captured.
     */
    public static void updateCurrentTime(GraphViewModel graphViewModel) {
        ZonedDateTime zonedDateTime = graphViewModel.clock.now();
        Intrinsics.checkNotNullParameter(zonedDateTime, "currentZonedDateTime");
        CoroutineContext context = androidx.fragment.app.p_2.c();
        CoroutineBuildersKt.launch(FragmentBindingUtils.getViewModelScope(graphViewModel), context, new UpdateCurrentTimeLambda(graphViewModel, zonedDateTime, null), 2);
    }

    public static abstract class UiModel {

        public static final class ContentData extends UiModel {
            public final CgmValueData cgmValue;
            public final List<ChartModel<? extends Measurable, GlucoseValue>> graphModelSpace;
            public final int bgUnit;
            public final TargetRangeData targetRanges;

            /**
             * targetRanges is rejected when null, which hashCode relies on because it calls
             * targetRanges.hashCode without a guard.
             */
            public ContentData(CgmValueData cgmValueData, ArrayList list, int i, TargetRangeData targetRangeData) {
                Intrinsics.checkNotNullParameter(targetRangeData, "targetRanges");
                this.cgmValue = cgmValueData;
                this.graphModelSpace = list;
                this.bgUnit = i;
                this.targetRanges = targetRangeData;
            }

            /** The graph's models, as the dashboard reads them. */
            public final List<ChartModel<? extends Measurable, GlucoseValue>> getModels() {
                return this.graphModelSpace;
            }

            /**
             * Equal only when all four fields match, with bgUnit compared as an int and the other
             * three through areEqual.
             */
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ContentData)) return false;
                ContentData that = (ContentData) other;
                if (!Intrinsics.areEqual(this.cgmValue, that.cgmValue)) return false;
                if (!Intrinsics.areEqual(this.graphModelSpace, that.graphModelSpace)) return false;
                if (this.bgUnit != that.bgUnit) return false;
                if (!Intrinsics.areEqual(this.targetRanges, that.targetRanges)) return false;
                return true;
            }

            /**
             * Uses the 31-multiplier scheme: the cgmValue hash times 31 is combined with the list
             * and then with bgUnit, and the targetRanges hash is added last.
             */
            public final int hashCode() {
                int result = this.cgmValue.hashCode() * 31;
                result = PatternUtilsKt.hashList(this.graphModelSpace, result, 31);
                result = androidx.activity.f_2.a(this.bgUnit, result, 31);
                return this.targetRanges.hashCode() + result;
            }

            public final String toString() {
                return "ContentData(cgmValue=" + this.cgmValue + ", graphModelSpace=" + this.graphModelSpace + ", bgUnit=" + this.bgUnit + ", targetRanges=" + this.targetRanges + ")";
            }
        }

        public static final class GeneralPredictionHypoStatus extends UiModel {
            public final int bgUnit;
            public final String hypoLimit;
            public final PredictionState predictionState;

            public GeneralPredictionHypoStatus(int i, String str, PredictionState predictionState) {
                Intrinsics.checkNotNullParameter(str, "hypoLimit");
                Intrinsics.checkNotNullParameter(predictionState, "predictionState");
                this.bgUnit = i;
                this.hypoLimit = str;
                this.predictionState = predictionState;
            }

            /** How much of the prediction is shown and the hypo threshold in the user's unit, as the dashboard reads them. */
            public final PredictionState getStatus() {
                return this.predictionState;
            }

            public final String getThreshold() {
                return this.hypoLimit;
            }

            /**
             * predictionState is compared by reference with !=, while hypoLimit goes through
             * areEqual and bgUnit is a plain int comparison.
             */
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof GeneralPredictionHypoStatus)) return false;
                GeneralPredictionHypoStatus that = (GeneralPredictionHypoStatus) other;
                if (this.bgUnit != that.bgUnit) return false;
                if (!Intrinsics.areEqual(this.hypoLimit, that.hypoLimit)) return false;
                if (this.predictionState != that.predictionState) return false;
                return true;
            }

            /**
             * Starts from Integer.hashCode(bgUnit), which equals bgUnit itself, times 31; for
             * example bgUnit 1 gives 31 before hypoLimit and predictionState are mixed in.
             */
            public final int hashCode() {
                int result = Integer.hashCode(this.bgUnit) * 31;
                result = androidx.fragment.app.p_2.a(this.hypoLimit, result, 31);
                return this.predictionState.hashCode() + result;
            }

            public final String toString() {
                return "GeneralPredictionHypoStatus(bgUnit=" + this.bgUnit + ", hypoLimit=" + this.hypoLimit + ", predictionState=" + this.predictionState + ")";
            }
        }
    }

    /**
     * Pairs one CGM reading with its flag list; both may be null, and equals and hashCode accept
     * that.
     */
    public static final class CgmValueWithFlags {
        public final Double cgmValue;
        public final List<Integer> flags;

        public CgmValueWithFlags(Double d, List<Integer> list) {
            this.cgmValue = d;
            this.flags = list;
        }

        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CgmValueWithFlags)) return false;
            CgmValueWithFlags that = (CgmValueWithFlags) other;
            if (!Intrinsics.areEqual(this.cgmValue, that.cgmValue)) return false;
            if (!Intrinsics.areEqual(this.flags, that.flags)) return false;
            return true;
        }

        /**
         * A null field counts as 0: with both fields null the hash is 0 * 31 + 0 = 0, and with
         * only flags null it is the reading's hash times 31.
         */
        public final int hashCode() {
            Double d = this.cgmValue;
            int result = (d == null ? 0 : d.hashCode()) * 31;
            List<Integer> list = this.flags;
            return result + (list != null ? list.hashCode() : 0);
        }

        public final String toString() {
            return "CgmValueWithFlags(cgmValue=" + this.cgmValue + ", flags=" + this.flags + ")";
        }
    }
}
