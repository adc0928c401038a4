/*
 * Builds the details screen's local content from one sleep prediction record and one glucose
 * status, then publishes it on the details view model's uiState. The body runs as the withContext
 * block on the main context, started by getLatestCgmValueAndEmitLocalContent. create and invoke
 * build a fresh copy with the same three captured values and run it. invokeSuspend never suspends.
 * It maps the hypo level to text and icon resources and derives the availability window. It
 * formats the latest reading and its age, then sets LocalContentData followed by Completed.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.details;

import androidx.lifecycle.MutableLiveData;

import ao.CoroutineUtils;

import app.time.SystemClock;

import dn.SharedExtensions;

import kotlin.Pair;
import kotlin.Unit;

import app.schedule.time.ScheduleTimeConstants;

import app.velvivo.details.LatestGlucoseValueData;
import details.SyncAge;

import kotlin.coroutines.Continuation;

import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kl.DebugMetadata;
import kl.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.sleep3.SleepPredictionData;

import app.functions.Function2;

import rl.Intrinsics;

import app.glucose.GlucoseStatusProvider;

@DebugMetadata(c = "com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsViewModel$getLatestCgmValueAndEmitLocalContent$2", f = "VelviVoDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class LatestCgmValueEmitter extends SuspendLambda implements Function2 {
    public final VelviVoDetailsViewModel viewModel;
    public final SleepPredictionData cgmRecord;
    public final GlucoseStatusProvider.GlucoseStatus cgmValue;

    public LatestCgmValueEmitter(VelviVoDetailsViewModel velviVoDetailsViewModel, SleepPredictionData sleepPredictionData, GlucoseStatusProvider.GlucoseStatus glucoseStatus, Continuation<? super LatestCgmValueEmitter> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = velviVoDetailsViewModel;
        this.cgmRecord = sleepPredictionData;
        this.cgmValue = glucoseStatus;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured view model, record and status into a new instance bound to the given
        // completion. The value argument is ignored.
        return (Continuation<Unit>) (Continuation) new LatestCgmValueEmitter(this.viewModel, this.cgmRecord, this.cgmValue, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LatestCgmValueEmitter) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any state is touched.
        CoroutineUtils.throwOnFailure(value);
        SleepPredictionData sleepPredictionData = this.cgmRecord;
        String startTime = sleepPredictionData.startTime;
        int hypoLevel = sleepPredictionData.hypoLevel;
        VelviVoDetailsViewModel velviVoDetailsViewModel = this.viewModel;
        velviVoDetailsViewModel.getClass();
        GlucoseStatusProvider.GlucoseStatus glucoseStatus = this.cgmValue;
        // Only AvailableGlucose supplies a reading, a timestamp and a trend. Any other status
        // leaves all three null, so no relative time is built below.
        boolean available = glucoseStatus instanceof GlucoseStatusProvider.GlucoseStatus.AvailableGlucose;
        Double latestValue = available ? Double.valueOf(((GlucoseStatusProvider.GlucoseStatus.AvailableGlucose) glucoseStatus).latestCgmValue) : null;
        String timestamp = available ? ((GlucoseStatusProvider.GlucoseStatus.AvailableGlucose) glucoseStatus).timestamp : null;
        Double trend = available ? ((GlucoseStatusProvider.GlucoseStatus.AvailableGlucose) glucoseStatus).trend : null;
        int glucoseUnit = velviVoDetailsViewModel.contentProvider.getBgUnitUseCase.getRepository().getUnit();
        String formattedValue = SharedExtensions.formatGlucose(latestValue, glucoseUnit);
        Pair hypoChanceResources;
        // Level 1 maps to the high text and icon, level 2 to very high, and level 0 or any other
        // value to normal. The raw level is still passed on unchanged in LocalContentData.
        if (hypoLevel != 0) {
            if (hypoLevel != 1) {
                if (hypoLevel != 2) {
                    hypoChanceResources = new Pair<>(com.roche.smartguide.predict.eu.R.string.dashboard_velviVo_prediction_normal,
                            com.roche.smartguide.predict.eu.R.drawable.ic_risk_normal);
                } else {
                    hypoChanceResources = new Pair<>(com.roche.smartguide.predict.eu.R.string.dashboard_velviVo_prediction_veryHigh,
                            com.roche.smartguide.predict.eu.R.drawable.ic_risk_very_high);
                }
            } else {
                hypoChanceResources = new Pair<>(com.roche.smartguide.predict.eu.R.string.dashboard_velviVo_prediction_high,
                        com.roche.smartguide.predict.eu.R.drawable.ic_risk_high);
            }
        } else {
            hypoChanceResources = new Pair<>(com.roche.smartguide.predict.eu.R.string.dashboard_velviVo_prediction_normal,
                    com.roche.smartguide.predict.eu.R.drawable.ic_risk_normal);
        }
        int hypoChanceStringResource = ((Number) hypoChanceResources.getFirst()).intValue();
        int hypoChanceImageResource = ((Number) hypoChanceResources.getSecond()).intValue();
        MutableLiveData<VelviVoDetailsViewModel.UiState> uiState = velviVoDetailsViewModel.uiState;
        // The 70.0 threshold is formatted in the user's unit and sent in the LocalContentData
        // field named bgValue. The reading itself travels inside LatestGlucoseValueData.
        String hypoThreshold = SharedExtensions.formatGlucose(Double.valueOf(70.0d), glucoseUnit);
        SystemClock systemClock = SystemClock.INSTANCE;
        ZoneId zoneId = ZoneId.systemDefault();
        Intrinsics.checkNotNullExpressionValue(zoneId, "systemDefault(...)");
        // The record's start time is read in the device's default zone.
        ZonedDateTime start = SystemClock.parseZonedDateTime(startTime, zoneId);
        int availabilityType = this.cgmRecord.availabilityType;
        // Type 1 gives the first 210 minutes, type 2 the next 210 minutes, and any other type the
        // whole 420 minutes. For a 22:00 start, that is 22:00 to 01:30, 01:30 to 05:00, or 22:00
        // to 05:00.
        Pair availabilityPeriod = availabilityType != 1 ? availabilityType != 2 ? new Pair<>(start, start.plusMinutes(420L)) : new Pair<>(start.plusMinutes(210L), start.plusMinutes(420L)) : new Pair<>(start, start.plusMinutes(210L));
        // An empty formatted reading is shown as "---". The formatter must return a non-null
        // string, because length() is called on it.
        String bgValue = formattedValue.length() == 0 ? "---" : formattedValue;
        long nowMillis = velviVoDetailsViewModel.cgmLookup.currentTimeProvider.now().toInstant().toEpochMilli();
        LocalTime localTime = ScheduleTimeConstants.DEFAULT_START_TIME;
        Pair relativeTime = null;
        if (timestamp != null) {
            // ZonedDateTime.parse expects ISO zoned text and throws on anything else. A timestamp
            // later than now gives a negative age.
            long ageMillis = nowMillis - ZonedDateTime.parse(timestamp).toInstant().toEpochMilli();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Each unit is a remainder of the next larger one, and the first positive unit wins.
            // For example, 10 days 3 hours gives ("1", WEEKS) and 2 hours 5 minutes gives ("2",
            // HOURS). An age of 45 seconds, or any negative age, gives ("", NOW), because Java's /
            // and % keep the sign.
            long years = timeUnit.toDays(ageMillis) / ((long) 365);
            long weeks = (timeUnit.toDays(ageMillis) % ((long) 365)) / 7;
            long days = timeUnit.toDays(ageMillis) % ((long) 7);
            long hours = timeUnit.toHours(ageMillis) % ((long) 24);
            long minutes = timeUnit.toMinutes(ageMillis) % ((long) 60);
            relativeTime = years > 0 ? new Pair<>(String.valueOf(years), SyncAge.YEARS) : weeks > 0 ? new Pair<>(String.valueOf(weeks), SyncAge.WEEKS) : days > 0 ? new Pair<>(String.valueOf(days), SyncAge.DAYS) : hours > 0 ? new Pair<>(String.valueOf(hours), SyncAge.HOURS) : minutes > 0 ? new Pair<>(String.valueOf(minutes), SyncAge.MINUTES) : new Pair<>("", SyncAge.NOW);
        }
        LatestGlucoseValueData latestGlucoseValueData = new LatestGlucoseValueData(bgValue, relativeTime, trend);
        int unitResource = SharedExtensions.glucoseUnitResource(glucoseUnit);
        // LocalContentData is set before Completed. setValue delivers each value to active
        // observers at once, so they receive both in that order.
        uiState.setValue(new VelviVoDetailsViewModel.UiState.LocalContentData(hypoThreshold, unitResource, availabilityPeriod, hypoChanceStringResource, hypoChanceImageResource, latestGlucoseValueData, hypoLevel));
        uiState.setValue(VelviVoDetailsViewModel.UiState.Completed.INSTANCE);
        return Unit.INSTANCE;
    }
}
