/*
 * Holds the prediction details screen's state in a uiState LiveData and runs a countdown toward
 * recalculation. getLatestCgmValueAndEmitLocalContent looks up the glucose status for the lazily
 * read FHIR id at the current time. It then switches to the main context, where
 * LatestCgmValueEmitter publishes LocalContentData and Completed. startTimer wires tick and finish
 * listeners into the RemainingMinutesHolder and chooses how long a 20-minute countdown runs, using
 * the calculation time, the last recalculation time and a stored flag. When no countdown applies,
 * it writes the flag false and publishes Idle.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.details;

import android.os.CountDownTimer;

import androidx.activity.f_2;
import androidx.activity.s_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import d2.LazyKt;

import app.time.SystemClock;

import dn.SharedExtensions;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import app.sleep.prediction.VelviVoPredictionHandler;
import app.sleep.prediction.SleepPredictionProvidersHolder;

import app.velvivo.details.LatestGlucoseValueData;
import app.velvivo.details.MinuteCountdownTimer;
import app.velvivo.details.RemainingMinutesHolder;
import app.velvivo.details.VelviVoDetailsProviderHolder;
import app.velvivo.details.VelviVoDetailsUseCaseHolder;

import kotlin.coroutines.Continuation;

import java.time.Duration;
import java.time.ZonedDateTime;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.sleep3.SleepPredictionData;

import app.functions.Function0;

import rl.Intrinsics;
import rl.Lambda;

import app.glucose.GlucoseStatusProvider;

public final class VelviVoDetailsViewModel extends ViewModel {
    /**
     * Passed to every countdown timer that startTimer creates. Its tick and finish listeners are
     * replaced on each startTimer call.
     */
    public final RemainingMinutesHolder timerState;
    public final VelviVoPredictionHandler repository;
    public final VelviVoDetailsUseCaseHolder contentProvider;
    public final VelviVoDetailsProviderHolder cgmLookup;
    /**
     * Receives LocalContentData and Completed from the emitter and Idle from startTimer. setValue
     * must run on the main thread.
     */
    public final MutableLiveData<UiState> uiState;
    /**
     * Yields the FHIR id from the content provider, or "" when none is stored. The first read
     * caches the value, so an id stored later is not picked up.
     */
    public final Lazy latestCgmValue;
    /** Where a recalculation of the profile stands: the screen's spinner follows it. */
    public final kotlinx.coroutines.flow.MutableStateFlow<NewProfileData> newProfileState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(NewProfileData.INVALID);

    public abstract static class UiState {

        public static final class Idle extends UiState {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class GoToSGErrorScreen extends UiState {
            public final VelviVoPredictionHandler.VelviVoErrorType sgCalculationErrorType;
            public final ZonedDateTime cutoff;

            /**
             * A null cutoff is rejected. The error type is not checked, but hashCode dereferences
             * it.
             */
            public GoToSGErrorScreen(VelviVoPredictionHandler.VelviVoErrorType velviVoErrorType, ZonedDateTime zonedDateTime) {
                super();
                Intrinsics.checkNotNullParameter(zonedDateTime, "cutoff");
                this.sgCalculationErrorType = velviVoErrorType;
                this.cutoff = zonedDateTime;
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
                return Intrinsics.areEqual(this.cutoff, goToSGErrorScreen.cutoff);
            }

            public final int hashCode() {
                return this.cutoff.hashCode() + (this.sgCalculationErrorType.hashCode() * 31);
            }

            public final String toString() {
                return "GoToSGErrorScreen(sgCalculationErrorType=" + this.sgCalculationErrorType + ", cutoff=" + this.cutoff + ")";
            }
        }

        public static final class Completed extends UiState {
            public static final Completed INSTANCE = new Completed();
        }

        /**
         * bgValue receives the formatted hypo threshold from the emitter, not the latest reading.
         * level is the raw hypo level from the prediction record.
         */
        public static final class LocalContentData extends UiState {
            public final String bgValue;
            public final int bgUnitResource;
            public final Pair<ZonedDateTime, ZonedDateTime> availabilityPeriod;
            public final int hypoChanceStringResource;
            public final int hypoChanceImageResource;
            public final LatestGlucoseValueData glucoseValueData;
            public final int level;

            /**
             * No argument is checked, but hashCode dereferences bgValue, availabilityPeriod and
             * glucoseValueData, so these must be non-null.
             */
            public LocalContentData(String bgValue, int bgUnitResource, Pair<ZonedDateTime, ZonedDateTime> availabilityPeriod, int hypoChanceStringResource, int hypoChanceImageResource, LatestGlucoseValueData latestGlucoseValueData, int level) {
                this.bgValue = bgValue;
                this.bgUnitResource = bgUnitResource;
                this.availabilityPeriod = availabilityPeriod;
                this.hypoChanceStringResource = hypoChanceStringResource;
                this.hypoChanceImageResource = hypoChanceImageResource;
                this.glucoseValueData = latestGlucoseValueData;
                this.level = level;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LocalContentData)) {
                    return false;
                }
                LocalContentData localContentData = (LocalContentData) obj;
                if (!Intrinsics.areEqual(this.bgValue, localContentData.bgValue)) {
                    return false;
                }
                if (this.bgUnitResource != localContentData.bgUnitResource) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.availabilityPeriod, localContentData.availabilityPeriod)) {
                    return false;
                }
                if (this.hypoChanceStringResource != localContentData.hypoChanceStringResource) {
                    return false;
                }
                if (this.hypoChanceImageResource != localContentData.hypoChanceImageResource) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.glucoseValueData, localContentData.glucoseValueData)) {
                    return false;
                }
                return this.level == localContentData.level;
            }

            public final int hashCode() {
                return Integer.hashCode(this.level) + ((this.glucoseValueData.hashCode() + f_2.a(this.hypoChanceImageResource, f_2.a(this.hypoChanceStringResource, (this.availabilityPeriod.hashCode() + f_2.a(this.bgUnitResource, this.bgValue.hashCode() * 31, 31)) * 31, 31), 31)) * 31);
            }

            public final String toString() {
                return s_2.e(new StringBuilder("LocalContentData(bgValue=").append(this.bgValue).append(", bgUnitResource=").append(this.bgUnitResource).append(", availabilityPeriod=").append(this.availabilityPeriod).append(", hypoChanceStringResource=").append(this.hypoChanceStringResource).append(", hypoChanceImageResource=").append(this.hypoChanceImageResource).append(", glucoseValueData=").append(this.glucoseValueData).append(", level="), this.level, ")");
            }
        }

        public static final class Expired extends UiState {
            public static final Expired INSTANCE = new Expired();
        }

        public static final class TimerUpdate extends UiState {
            public final int remainingMinutes;

            public TimerUpdate(int remainingMinutes) {
                this.remainingMinutes = remainingMinutes;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TimerUpdate)) {
                    return false;
                }
                return this.remainingMinutes == ((TimerUpdate) obj).remainingMinutes;
            }

            /**
             * Integer.hashCode returns the value itself, so TimerUpdate(12) hashes to 12.
             */
            public final int hashCode() {
                return Integer.hashCode(this.remainingMinutes);
            }

            public final String toString() {
                return s_2.e(new StringBuilder("TimerUpdate(remainingMinutes="), this.remainingMinutes, ")");
            }
        }
    }

    public VelviVoDetailsViewModel(RemainingMinutesHolder remainingMinutesHolder, VelviVoPredictionHandler velviVoPredictionHandler, VelviVoDetailsUseCaseHolder velviVoDetailsUseCaseHolder, VelviVoDetailsProviderHolder velviVoDetailsProviderHolder) {
        this.timerState = remainingMinutesHolder;
        this.repository = velviVoPredictionHandler;
        this.contentProvider = velviVoDetailsUseCaseHolder;
        this.cgmLookup = velviVoDetailsProviderHolder;
        this.uiState = new MutableLiveData<>();
        final class LatestCgmValueInitializer extends Lambda implements Function0 {
            public LatestCgmValueInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Runs at most once, on the first getValue of latestCgmValue. A null id becomes an
                // empty string.
                String value = VelviVoDetailsViewModel.this.contentProvider.fhirIdUseCase.getRepository().getFhirId();
                return value == null ? "" : value;
            }
        }
        this.latestCgmValue = LazyKt.lazy(new LatestCgmValueInitializer());
    }

    /**
     * Uses the continuation-passing form of a suspend function. The caller passes its continuation
     * and gets back either Unit or the suspension marker.
     */
    public static final Object getLatestCgmValueAndEmitLocalContent(SleepPredictionData sleepPredictionData, VelviVoDetailsViewModel viewModel, Continuation continuation) {
        GlucoseStatusProvider glucoseStatusProvider = viewModel.contentProvider.getLatestCgmValueUseCase;
        String value = (String) viewModel.latestCgmValue.getValue();
        VelviVoDetailsProviderHolder cgmLookup = viewModel.cgmLookup;
        // The status lookup runs on the caller's context before the switch. Only the emitter's UI
        // work moves to the main context.
        GlucoseStatusProvider.GlucoseStatus glucoseStatus = glucoseStatusProvider.getStatus(value, cgmLookup.currentTimeProvider.now());
        Object result = SharedExtensions.withContext(cgmLookup.coroutineContextProvider.main(),
                new LatestCgmValueEmitter(viewModel, sleepPredictionData, glucoseStatus, null), continuation);
        // Returning the COROUTINE_SUSPENDED marker tells the caller it will be resumed later. Any
        // finished result is replaced by Unit.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    public final void startTimer(String lastRecalculation, ZonedDateTime calculationTime) {
        Duration elapsedSinceRecalculation;
        // Listeners are installed before the duration is chosen, so they are set even when no
        // timer starts.
        DetailsProgressHandler tickHandler = new DetailsProgressHandler(this);
        RemainingMinutesHolder remainingMinutesHolder = this.timerState;
        remainingMinutesHolder.getClass();
        remainingMinutesHolder.onTickListener = tickHandler;
        remainingMinutesHolder.onFinishListener = new DetailsDismissHandler(this);
        VelviVoDetailsUseCaseHolder velviVoDetailsUseCaseHolder = this.contentProvider;
        // This reads the flag through the getter use case's store. The reset further down writes
        // through the setter use case's metaStore.
        boolean userPressedRecalculate = velviVoDetailsUseCaseHolder.getUserPressedRecalculateButtonUseCase.store.isDismissed();
        VelviVoPredictionHandler velviVoPredictionHandler = this.repository;
        velviVoPredictionHandler.getClass();
        SleepPredictionProvidersHolder sleepPredictionProvidersHolder = velviVoPredictionHandler.providers;
        // Time since the prediction was calculated, measured with the prediction handler's clock.
        // It is negative when calculationTime lies in the future.
        Duration elapsed = Duration.between(calculationTime, sleepPredictionProvidersHolder.currentTimeProvider.now());
        Intrinsics.checkNotNullExpressionValue(elapsed, "between(...)");
        // A null or empty lastRecalculation counts as a recalculation 0 ms ago. With the flag set
        // and 20 minutes passed, that selects the second branch below and a full 20-minute
        // countdown.
        if (lastRecalculation != null) {
            if (lastRecalculation.length() == 0) {
                elapsedSinceRecalculation = Duration.ZERO;
            } else {
                // Parsed with the shared SystemClock parser and measured against the same clock as
                // elapsed.
                elapsedSinceRecalculation = Duration.between(SystemClock.INSTANCE.parseDateTime(lastRecalculation), sleepPredictionProvidersHolder.currentTimeProvider.now());
            }
            Intrinsics.checkNotNull(elapsedSinceRecalculation);
        } else {
            elapsedSinceRecalculation = Duration.ZERO;
            Intrinsics.checkNotNull(elapsedSinceRecalculation);
        }
        Duration duration = elapsedSinceRecalculation;
        // Remaining part of a 20-minute window, or null when no countdown applies
        Long remainingMillis = null;
        // Within the first 20 minutes (1,200,000 ms) after calculation, the countdown runs for the
        // rest of that window. A calculation 5 minutes ago gives 900,000 ms. An elapsed time of 0
        // or less matches no branch.
        if (1 <= elapsed.toMillis() && elapsed.toMillis() < 1200000) {
            remainingMillis = Long.valueOf(Duration.ofMinutes(20L).toMillis() - elapsed.toMillis());
        } else if (elapsed.toMillis() >= 1200000 && 0 <= duration.toMillis() && duration.toMillis() < 1200000 && userPressedRecalculate) {
            remainingMillis = Long.valueOf(Duration.ofMinutes(20L).toMillis() - duration.toMillis());
        } else if (elapsed.toMillis() >= 1200000 && userPressedRecalculate) {
            remainingMillis = Long.valueOf(Duration.ofMinutes(20L).toMillis());
        }
        if (remainingMillis != null) {
            long longValue = remainingMillis.longValue();
            // A new timer is built on each call, and it receives the same holder that carries the
            // listeners set above.
            CountDownTimer minuteCountdownTimer = new MinuteCountdownTimer(longValue, remainingMinutesHolder);
            remainingMinutesHolder.getClass();
            minuteCountdownTimer.start();
            // Returning here skips the flag reset and the Idle state, so both happen only when no
            // countdown applies.
            return;
        }
        // Writes false through the setter use case before Idle is published.
        velviVoDetailsUseCaseHolder.setUserPressedRecalculateButtonUseCase.metaStore.setDismissed(false);
        this.uiState.setValue(UiState.Idle.INSTANCE);
    }
}
