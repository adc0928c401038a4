/*
 * Turns prediction points into analytics data. formatPredictionTimes shifts a base time by each
 * point's minute offset, then asks the time-block ranges of the profile read from scheduleSource
 * which block holds that time. logPredictionEvent builds an ordered segmentation map from a
 * batch's point count and an optional id, then hands it to eventSink as a Countly event. The two
 * methods share no state beyond the injected fields, so they can be called in any order.
 */
package app.dashboard.domain;

import app.analytics.AnalyticsEventType;
import app.analytics.AnalyticsTracker;
import app.analytics.CountlyEventData;

import app.prediction.PredictionEntity;

import app.settings3.UserProfileEntity;

import timeblock.CoroutineUtils;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import config.ConfigReader;

import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import v4.FragmentBindingUtils;

import predictions.PredictionStore;

/**
 * Records analytics for predictions.
 */
public final class PredictionEventLogger {
    public final PredictionStore settingsSource;
    public final ConfigReader scheduleSource;
    public final AnalyticsTracker eventSink;

    public PredictionEventLogger(PredictionStore settingsSource, ConfigReader scheduleSource, AnalyticsTracker eventSink) {
        this.settingsSource = settingsSource;
        this.scheduleSource = scheduleSource;
        this.eventSink = eventSink;
    }
    /**
     * Maps each prediction point, offset from [time], to the id of the time block it falls in.
     */
    public final ArrayList formatPredictionTimes(java.util.List predictions, ZonedDateTime time, String profileId) {
        // Capacity comes from collectionSizeOrDefault, which gives the list size for a collection
        // and 10 otherwise; one id is added per prediction, in input order.
        ArrayList hourIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(predictions, 10));
        for (PredictionEntity member : (List<PredictionEntity>) predictions) {
            // toLocalTime drops date and zone, so the sum wraps past midnight: 23:50 plus an
            // offset of 20 gives 00:10. A negative offset moves the time earlier.
            LocalTime timeOfPrediction = time.toLocalTime().plusMinutes(member.offset);
            Intrinsics.checkNotNullExpressionValue(timeOfPrediction, "plusMinutes(...)");
            // The same profileId is looked up once per point. When no profile is found,
            // findTimeBlock gets null instead of ranges.
            UserProfileEntity styleOfDay = scheduleSource.findProfile(profileId);
            int timeBlockId = CoroutineUtils.findTimeBlock(timeOfPrediction, styleOfDay != null ? styleOfDay.timeBlockRanges : null, true);
            hourIds.add(Integer.valueOf(timeBlockId));
        }
        return hourIds;
    }

    /**
     * Logs an analytics event with the number of prediction points and, if given, the STHP timestamp.
     */
    public final void logPredictionEvent(AnalyticsEventType eventType, Pair<? extends List<PredictionEntity>, ? extends PredictionBatch> predictionBatch, String predictionID) {
        Pair[] segment = new Pair[1];
        List<PredictionEntity> counts = predictionBatch
                .getFirst();
        // Only the pair's first element is read; an empty list records a count of 0.
        Integer count = counts.size();
        segment[0] = new Pair("Number of prediction points", count);
        // Sized for one entry. LinkedHashMap keeps insertion order, so the count always comes
        // before the timestamp.
        LinkedHashMap map = new LinkedHashMap(FragmentBindingUtils.mapCapacity(1));
        MapsKt.putAll(map, segment);
        // The timestamp entry is added only for a non-null id, so the map holds one or two
        // entries.
        if (predictionID != null) {
            Map segmentation = map;
            segmentation.put("STHP timestamp", predictionID);
        }
        CountlyEventData countlyEvent = new CountlyEventData(eventType.key, map);
        eventSink.recordView(countlyEvent);
    }

}
