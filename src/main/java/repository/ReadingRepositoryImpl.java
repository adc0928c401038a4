package repository;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import app.dateevent.DateEventEntityFactory;
import app.dateevent.OccurrenceEntityData;
import app.dateevent.PatternEntityData;
import app.network.api.LocalDataSource;
import app.network.patterns.PatternApi;
import app.prediction2.PredictionBase;
import app.prediction2.TargetRangeData;
import app.storage4.PatternRepository;
import app.store.ThresholdStore;
import dates.DateParser;
import pattern.DateEventData;
import pattern.OccurrenceData;
import pattern.PatternData;
import pattern.SyncStatus;

import builders.CoroutineBuildersKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class ReadingRepositoryImpl extends PredictionBase implements LocalDataSource {
    public final PatternApi api;
    public final PatternRepository localDataSource;
    public final ThresholdStore settings;

    public ReadingRepositoryImpl(PatternApi patternApi, PatternRepository patternRepository, ThresholdStore thresholdStore) {
        this.api = patternApi;
        this.localDataSource = patternRepository;
        this.settings = thresholdStore;
    }

    // Applies the stored thresholds to the pattern, falling back to 54 and 250 when none are set.
    public final PatternData withDisplayStyle(PatternData patternData) {
        ThresholdStore thresholds = this.settings;
        int minimum = thresholds.getMinimum();
        int target = thresholds.getTarget();
        return PatternData.copy$default(patternData, null, false, null, 0, false, new TargetRangeData(70, 180, (minimum == 0 ? 54 : minimum), target == 0 ? 250 : target), 0xBFFFF);
    }

    @Override
    public final ArrayList getAll(String patientSystemId) {
        Iterable entities = this.localDataSource.findFullySyncedByFhirId(patientSystemId);
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (PatternEntityData entity : (Iterable<PatternEntityData>) entities) {
            list.add(entity.toPatternData());
        }
        return list;
    }

    @Override
    public final ArrayList getPending(String patientSystemId) {
        Iterable entities = this.localDataSource.findNotSyncedByFhirId(patientSystemId);
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (PatternEntityData entity : (Iterable<PatternEntityData>) entities) {
            list.add(entity.toPatternData());
        }
        return list;
    }

    @Override
    public final ArrayList getReadingsInRange(String patientSystemId, ZonedDateTime fromDate, ZonedDateTime toDate) {
        Ref.ObjectRef readings = new Ref.ObjectRef<>();
        Iterable all = this.localDataSource.findAllByFhirId(patientSystemId);
        readings.element = all;
        if(fromDate != null) {
            ArrayList filtered = new ArrayList<>();
            for(Object item : all) {
                PatternEntityData entity = (PatternEntityData) item;
                if(DateParser.INSTANCE.parse(entity.lastModified).compareTo(fromDate) >= 0) {
                    filtered.add(item);
                }
            }
            readings.element = filtered;
        }
        if(toDate != null) {
            Iterable current = (Iterable) readings.element;
            ArrayList filtered = new ArrayList<>();
            for(Object item : current) {
                PatternEntityData entity = (PatternEntityData) item;
                if(DateParser.INSTANCE.parse(entity.lastModified).compareTo(toDate) <= 0) {
                    filtered.add(item);
                }
            }
            readings.element = filtered;
        }
        Iterable selected = (Iterable) readings.element;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
        for(PatternEntityData entity : (Iterable<PatternEntityData>) selected) {
            list.add(this.withDisplayStyle(entity.toPatternData()));
        }
        return list;
    }

    @Override
    public final PatternData getSettings(String fhirResourceId) {
        PatternEntityData entity = this.localDataSource.findById(fhirResourceId);
        return entity != null ? this.withDisplayStyle(entity.toPatternData()) : null;
    }

    @Override
    public final Unit save(String fhirResourceId, PatternData data, SyncStatus syncStatus, SyncStatus patternSyncStatus) {
        String id = data.id;
        String lastModified = data.lastModified;
        String patternStart = data.patternStart;
        String patternEnd = data.patternEnd;
        int status = data.status;
        int patternCode = data.patternCode;
        int patternCategory = data.patternCategory;
        String patternPeriod = data.patternPeriod.value;
        String patternPeriodStart = data.patternPeriodStart;
        String patternPeriodEnd = data.patternPeriodEnd;
        boolean reoccurring = data.isReoccurring;
        TargetRangeData targetRanges = data.targetRanges;
        int upper = targetRanges.upper;
        int lower = targetRanges.lower;
        Iterable dateEvents = data.occurrences;
        ArrayList<OccurrenceEntityData> dateEventEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dateEvents, 10));
        for (OccurrenceData dateEvent : (Iterable<OccurrenceData>) dateEvents) {
            String date = dateEvent.date;
            Iterable occurrences = dateEvent.events;
            ArrayList<DateEventEntityFactory> occurrenceEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(occurrences, 10));
            for (DateEventData occurrence : (Iterable<DateEventData>) occurrences) {
                occurrenceEntities.add(new DateEventEntityFactory(occurrence.start, occurrence.end));
            }
            dateEventEntities.add(new OccurrenceEntityData(date, occurrenceEntities, dateEvent.userComment, syncStatus));
        }
        boolean focused = data.isFocused;
        String reminderTime = data.reminderTime;
        int repeatDays = data.repeatDays;
        boolean wasOpened = data.wasOpened;
        List entities = CoroutineBuildersKt.listOf(new PatternEntityData(id, lastModified, patternStart, patternEnd, status, patternCode, patternCategory, patternPeriod, patternPeriodStart, patternPeriodEnd, reoccurring, upper, lower, dateEventEntities, focused, wasOpened, reminderTime, repeatDays, fhirResourceId, patternSyncStatus));
        this.localDataSource.replaceForFhirId(fhirResourceId, entities);
        return Unit.INSTANCE;
    }

    @Override
    public final Object uploadBatch(String patientSystemId, String fhirResourceId, String startDate, String endDate, kotlin.coroutines.Continuation continuation) {
        return this.predict(new GetPatternsContinuation(this, patientSystemId, fhirResourceId, startDate, endDate, null), continuation);
    }

    @Override
    public final Unit computeSummary(String patientId, PatternData targetData, SyncStatus status, SyncStatus previousStatus) {
        return save(patientId, targetData, status, previousStatus);
    }
}
