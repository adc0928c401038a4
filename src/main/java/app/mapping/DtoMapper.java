/*
 * Converts between plain entity objects and their Realm-stored counterparts for five kinds of
 * data, with mapperType choosing the kind once at construction. toRealm writes an entity's fields
 * into a Realm object, reusing the passed-in object when it already has the right class. fromRealm
 * reads a Realm object back into a new entity, turning nulls into empty strings, zeros, false or
 * default statuses. Both methods switch on the same mapperType value, so one instance must only be
 * given objects of its matching pair, or the casts throw ClassCastException.
 */
package app.mapping;

import app.cgm.CgmValueEntity;
import app.dateevent.DateEventEntityFactory;
import app.dateevent.OccurrenceEntityData;
import app.dateevent.PatternEntityData;
import app.realmconvert.RealmMapper;
import app.storage.GlucoseReading;
import app.storage4.PatternEntity;
import app.storage4.PatternGroupEntity;
import app.storage4.PatternTimeSlot;
import app.user.UserInfoEntity;
import app.user.UserInfoRealmObject;
import entry.EntryEntityData;
import entry.EntryRealmObject;
import fl.n_2;
import fl.t_2;
import kotlin.collections.EmptyList;
import hypo.ShortTermHypoEntity;
import hypo.ShortTermHypoRealmObject;
import io.realm.RealmList;
import io.realm.RealmObject;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import pattern.SyncStatus;
import rl.l_2;

/**
 * Holds no state apart from the final mapperType, so one instance can be reused for any number of
 * conversions of its pair.
 */
public final class DtoMapper implements RealmMapper {

    // Selects which entity/realm pair this mapper converts
    public final int mapperType;

    /**
     * 0 selects the CgmValueEntity pair, 1 UserInfoEntity, 2 EntryEntityData and 3
     * PatternEntityData; any other value, negative or large, falls to the default branch, the
     * ShortTermHypoEntity pair, since no range check is made.
     */
    public DtoMapper(int mapperType) {
        this.mapperType = mapperType;
    }

    /**
     * Returns the primitive value, or 0 for null; fromRealm uses it for the count, hour and
     * repeat-day fields of a pattern, e.g. a missing start hour reads back as 0.
     */
    public static int unboxOrZero(Integer v) {
        return (v != null) ? (int) v : 0;
    }

    @Override
    public final RealmObject toRealm(Object from, RealmObject into) {
        // Each branch first casts from to its entity class, so a mismatched object throws before
        // anything is written.
        switch (mapperType) {
            case 0: {
                CgmValueEntity entity = (CgmValueEntity) from;
                l_2.f(entity, "from");
                // An into that is already a GlucoseReading is overwritten field by field; a null
                // into, or one of another type, gets a fresh object instead.
                GlucoseReading reading = into instanceof GlucoseReading ? (GlucoseReading) into : null;
                if (reading == null) {
                    reading = new GlucoseReading();
                }
                String timestamp = entity.timestamp;
                // The timestamp string doubles as the record id, so two readings with the same
                // timestamp produce the same id.
                reading.setId(timestamp);
                l_2.f(timestamp, "<this>");
                // ZonedDateTime.parse needs an ISO-8601 date-time with an offset or zone; anything
                // else throws DateTimeParseException after the id has already been set on reading.
                Date date = Date.from(ZonedDateTime.parse(timestamp).toInstant());
                l_2.e(date, "from(...)");
                reading.setTimestamp(date);
                reading.setValue(entity.value);
                // Values land in differently named realm fields: datasource goes into flags,
                // cgmTrend into averageValue and the entity's flags into history, and fromRealm
                // reads them back through the same pairing.
                reading.setFlags(entity.datasource);
                reading.setAverageValue(entity.cgmTrend);
                // history stays null when the entity has no flags list, so null stays null while
                // an empty list becomes an empty RealmList.
                RealmList<Integer> history = null;
                RealmList<Integer> historyItems = new RealmList<>();
                List<Integer> list = entity.flags;
                if (list != null) {
                    historyItems.addAll(list);
                    history = historyItems;
                }
                reading.setHistory(history);
                return reading;
            }
            case 1: {
                UserInfoEntity entity = (UserInfoEntity) from;
                l_2.f(entity, "from");
                // This branch ignores into and always builds a new object.
                UserInfoRealmObject realm = new UserInfoRealmObject();
                // accountID is stored in realm.name, email in realm.fhirID and fhirID in
                // realm.accountID, so realm field names do not match the entity ones; fromRealm
                // must be kept in step with this pairing.
                String accountID = entity.accountID;
                l_2.f(accountID, "<set-?>");
                realm.name = accountID;
                String lastName = entity.lastName;
                l_2.f(lastName, "<set-?>");
                realm.lastName = lastName;
                String firstName = entity.firstName;
                l_2.f(firstName, "<set-?>");
                realm.firstName = firstName;
                String email = entity.email;
                l_2.f(email, "<set-?>");
                realm.fhirID = email;
                String fhirID = entity.fhirID;
                l_2.f(fhirID, "<set-?>");
                realm.accountID = fhirID;
                String countryCode = entity.countryCode;
                l_2.f(countryCode, "<set-?>");
                realm.countryCode = countryCode;
                realm.isZentaria = entity.isZentaria;
                return realm;
            }
            case 2: {
                EntryEntityData entity = (EntryEntityData) from;
                l_2.f(entity, "from");
                // Same reuse rule as the reading branch: an EntryRealmObject passed as into is
                // updated in place.
                EntryRealmObject realm = into instanceof EntryRealmObject ? (EntryRealmObject) into : null;
                if (realm == null) {
                    realm = new EntryRealmObject();
                }
                String uuid = entity.uuid;
                l_2.f(uuid, "<set-?>");
                realm.setUuid(uuid);
                // The numeric values, datasources, note and sync status are copied unchanged,
                // nulls included.
                realm.setTimestamp(entity.timestamp);
                realm.setBgmValue(entity.bgmValue);
                realm.setBgmDatasource(entity.bgmDatasource);
                realm.setEstimatedCarbs(entity.estimatedCarbs);
                realm.setMealType(entity.mealType);
                realm.setMealComposition(entity.mealComposition);
                realm.setCarbsComplexity(entity.carbsComplexity);
                realm.setBasalValue(entity.basalValue);
                realm.setBasalDatasource(entity.basalDatasource);
                realm.setBolusValue(entity.bolusValue);
                realm.setBolusDatasource(entity.bolusDatasource);
                String fhirId = entity.fhirId;
                l_2.f(fhirId, "<set-?>");
                realm.setFhirId(fhirId);
                realm.note = entity.note;
                realm.setSyncStatus(entity.syncStatus);
                return realm;
            }
            case 3: {
                PatternEntityData entity = (PatternEntityData) from;
                l_2.f(entity, "from");
                // Same reuse rule: an existing PatternEntity passed as into is updated rather than
                // replaced.
                PatternEntity realm = into instanceof PatternEntity ? (PatternEntity) into : null;
                if (realm == null) {
                    realm = new PatternEntity();
                }
                // id is kept because it is also stamped onto every time slot as periodName and
                // every group as description below.
                String id = entity.id;
                realm.setPatternId(id);
                // Entity fields go into differently named setters, e.g. lastModified into
                // patternType, patternStart into patternLabel and status into sequenceNumber;
                // fromRealm reads the getters back in nearly the same order.
                realm.setPatternType(entity.lastModified);
                realm.setPatternLabel(entity.patternStart);
                realm.setPatternPeriod(entity.patternEnd);
                realm.setSequenceNumber(entity.status);
                realm.setStartHour(entity.patternCode);
                realm.setEndHour(entity.patternCategory);
                realm.setPatternTitle(entity.patternPeriodName);
                realm.setPatternDescription(entity.patternPeriodStart);
                realm.setPatternBody(entity.patternPeriodEnd);
                realm.setEnabled(entity.isReoccurring);
                realm.setPatternCount(entity.upperTarget);
                realm.setMinimumCount(entity.lowerTarget);
                List<OccurrenceEntityData> occurrences = entity.occurrences;
                // i holds the stored code of a sync status and starts at 0; it only becomes 1 for
                // ordinal 0.
                int i = 0;
                ArrayList groupList = new ArrayList(n_2.F0(occurrences, 10));
                // Each occurrence becomes one PatternGroupEntity: its date is the group id, its
                // events become time slots, its comment becomes the label and its sync state
                // becomes sortOrder.
                for (OccurrenceEntityData occurrence : occurrences) {
                    PatternGroupEntity groupE = new PatternGroupEntity();
                    groupE.groupId = occurrence.date;
                    List<DateEventEntityFactory> events = occurrence.events;
                    ArrayList slots = new ArrayList(n_2.F0(events, 10));
                    for (DateEventEntityFactory event : events) {
                        PatternTimeSlot ts = new PatternTimeSlot();
                        ts.startTime = event.start;
                        ts.endTime = event.end;
                        ts.periodName = id;
                        slots.add(ts);
                    }
                    ArrayList l = t_2.q1(slots);
                    // The slots are attached as a new RealmList, so the group does not hold the
                    // working ArrayList.
                    RealmList<PatternTimeSlot> tsList = new RealmList<>();
                    tsList.addAll(l);
                    groupE.timeSlots = tsList;
                    groupE.label = occurrence.userComment;
                    SyncStatus syncState = occurrence.syncState;
                    l_2.f(syncState, "<this>");
                    // Ordinal 0 is stored as 1, ordinal 1 as 0, and any other ordinal throws, so a
                    // new SyncStatus constant needs a branch here and in the pattern-level mapping
                    // below.
                    int ordinal = syncState.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new b5.b_2();
                        }
                    } else {
                        i = 1;
                    }
                    // E.g. an occurrence with ordinal 1 leaves i at 0, so its sortOrder is 0.
                    groupE.sortOrder = i;
                    groupE.description = id;
                    groupList.add(groupE);
                    // Without this reset, a group with ordinal 0 would leave i at 1, and a
                    // following group with ordinal 1 would then also be stored as 1.
                    i = 0;
                }
                ArrayList l2 = t_2.q1(groupList);
                RealmList<PatternGroupEntity> patternGroups = new RealmList<>();
                patternGroups.addAll(l2);
                realm.setOccurrences(patternGroups);
                // entity.isFocused is stored as the synced flag.
                realm.setSynced(entity.isFocused);
                realm.setReminderTime(entity.reminderTime);
                realm.setRepeatDays(entity.repeatDays);
                String fhirId = entity.fhirId;
                l_2.f(fhirId, "<set-?>");
                realm.setFhirId(fhirId);
                realm.setWasOpened(entity.wasOpened);
                // The pattern's own status uses the same coding; i is 0 here because the loop
                // resets it, and it is also 0 when there are no occurrences.
                SyncStatus syncState = entity.syncState;
                l_2.f(syncState, "<this>");
                int ordinal = syncState.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new b5.b_2();
                    }
                } else {
                    i = 1;
                }
                realm.setSyncStatus(i);
                return realm;
            }
            default: {
                // Hypo records copy fhirId, calibrated probability, risk level and timestamp
                // unchanged.
                ShortTermHypoEntity entity = (ShortTermHypoEntity) from;
                l_2.f(entity, "from");
                ShortTermHypoRealmObject realm = into instanceof ShortTermHypoRealmObject ? (ShortTermHypoRealmObject) into : null;
                if (realm == null) {
                    realm = new ShortTermHypoRealmObject();
                }
                String fhirId = entity.fhirId;
                l_2.f(fhirId, "<set-?>");
                realm.setFhirId(fhirId);
                realm.setCalibratedProbabilityHypo(entity.calibratedProbabilityHypo);
                realm.setRiskLevel(entity.riskLevel);
                realm.setTimestamp(entity.timestamp);
                return realm;
            }
        }
    }

    @Override
    public final Object fromRealm(RealmObject realm) {
        // Every branch builds a new entity and leaves the realm object untouched.
        switch (mapperType) {
            case 0: {
                GlucoseReading reading = (GlucoseReading) realm;
                String timestamp = reading.getId();
                // A missing id becomes "", value 0.0 and datasource 0, while cgmTrend and flags
                // stay nullable.
                String timestampOrEmpty = timestamp != null ? timestamp : "";
                Double value = reading.getValue();
                double valueOrZero = value != null ? value.doubleValue() : 0.0d;

                Integer datasource = reading.getFlags();
                int datasourceOrZero = datasource != null ? (int) datasource : 0;

                Double cgmTrend = reading.getAverageValue();
                RealmList<Integer> history = reading.getHistory();
                // history is copied into a plain list, or left null when absent, mirroring
                // toRealm.
                List<Integer> flags = history != null ? t_2.q1(history) : null;

                return new CgmValueEntity(timestampOrEmpty, valueOrZero, datasourceOrZero, cgmTrend, flags);
            }
            case 1: {
                UserInfoRealmObject userInfo = (UserInfoRealmObject) realm;
                // The second constructor argument is always the empty string; the other fields
                // come straight from the getters without defaults.
                return new UserInfoEntity(userInfo.getAccountID(), "", userInfo.getLastName(), userInfo.getFirstName(), userInfo.getEmail(), userInfo.getFhirID(), userInfo.getCountryCode(), userInfo.isZentaria());
            }
            case 2: {
                EntryRealmObject entry = (EntryRealmObject) realm;
                String uuid = entry.getUuid();
                String timestamp = entry.getTimestamp();
                // Only the timestamp gets a default here; uuid, fhirId, note and every numeric
                // field are passed through exactly as read.
                String timestampOrEmpty = timestamp != null ? timestamp : "";
                Double bgmValue = entry.getBgmValue();
                Integer bgmDatasource = entry.getBgmDatasource();
                Double estimatedCarbs = entry.getEstimatedCarbs();
                Integer mealType = entry.getMealType();
                Integer mealComposition = entry.getMealComposition();
                Integer carbsComplexity = entry.getCarbsComplexity();
                Double basalValue = entry.getBasalValue();
                Integer basalDatasource = entry.getBasalDatasource();
                Double bolusValue = entry.getBolusValue();
                Integer bolusDatasource = entry.getBolusDatasource();
                String fhirId = entry.getFhirId();
                Integer syncStatus = entry.getSyncStatus();
                String note = entry.getNote();

                return new EntryEntityData(uuid, timestampOrEmpty, bgmValue, bgmDatasource, estimatedCarbs, mealType, mealComposition, carbsComplexity, basalValue, basalDatasource, bolusValue, bolusDatasource, fhirId, note, syncStatus);
            }
            case 3: {
                PatternEntity patternEntity = (PatternEntity) realm;
                String patternId = patternEntity.getPatternId();
                // Every string field defaults to "", the count and hour Integers to 0 and the
                // Booleans to false, so a partly written record still yields a filled
                // PatternEntityData; fhirId is passed without a default.
                String patternIdOrEmpty = patternId != null ? patternId : "";
                String patternType = patternEntity.getPatternType();
                String patternTypeOrEmpty = patternType != null ? patternType : "";
                String patternLabel = patternEntity.getPatternLabel();
                String patternLabelOrEmpty = patternLabel != null ? patternLabel : "";
                String patternPeriod = patternEntity.getPatternPeriod();
                String patternPeriodOrEmpty = patternPeriod != null ? patternPeriod : "";

                Integer sequenceNumber = patternEntity.getSequenceNumber();
                int sequenceNumberValue = unboxOrZero(sequenceNumber);

                Integer startHour = patternEntity.getStartHour();
                int startHourValue = unboxOrZero(startHour);

                Integer endHour = patternEntity.getEndHour();
                int endHourValue = unboxOrZero(endHour);

                String patternTitle = patternEntity.getPatternTitle();
                String patternTitleOrEmpty = patternTitle != null ? patternTitle : "";

                String patternDescription = patternEntity.getPatternDescription();
                String patternDescriptionOrEmpty = patternDescription != null ? patternDescription : "";

                String patternBody = patternEntity.getPatternBody();
                String patternBodyOrEmpty = patternBody != null ? patternBody : "";

                Boolean enabled = patternEntity.getEnabled();
                boolean enabledValue = (enabled != null) ? enabled : false;

                Integer patternCount = patternEntity.getPatternCount();
                int patternCountValue = unboxOrZero(patternCount);

                Integer minimumCount = patternEntity.getMinimumCount();
                int minimumCountValue = unboxOrZero(minimumCount);

                RealmList<PatternGroupEntity> occurrences = patternEntity.getOccurrences();
                // A null occurrence list reads back as the empty list rather than null.
                List occurrencesList = EmptyList.INSTANCE;
                if (occurrences != null) {
                    List<PatternGroupEntity> groups = t_2.p1(occurrences);
                    ArrayList l = new ArrayList(n_2.F0(groups, 10));
                    for (PatternGroupEntity patternGroupEntity : groups) {
                        l_2.c(patternGroupEntity);
                        String groupId = patternGroupEntity.getGroupId();
                        String groupIdOrEmpty = groupId != null ? groupId : "";

                        RealmList<PatternTimeSlot> patternTimeSlots = patternGroupEntity.getTimeSlots();
                        // Null slot entries are skipped and null start or end times become "", so
                        // the slot list holds only built DateEventEntityFactory objects.
                        List timeSlots = EmptyList.INSTANCE;
                        if (patternTimeSlots != null) {
                            List<PatternTimeSlot> patternTimeSlotList = t_2.p1(patternTimeSlots);
                            timeSlots = new ArrayList();
                            for (PatternTimeSlot patternTimeSlot : patternTimeSlotList) {
                                DateEventEntityFactory dateEventEntityFactory = null;
                                if (patternTimeSlot != null) {
                                    String startTime = patternTimeSlot.getStartTime();
                                    String endTime = patternTimeSlot.getEndTime();
                                    dateEventEntityFactory = new DateEventEntityFactory(startTime != null ? startTime : "", endTime != null ? endTime : "");
                                }
                                if (dateEventEntityFactory != null) timeSlots.add(dateEventEntityFactory);
                            }
                        }

                        // label is passed on as read, so it can be null.
                        String label = patternGroupEntity.getLabel();

                        Integer syncValue = patternGroupEntity.getSortOrder();
                        // sortOrder 1 reads back as SYNCED and 0 as NOT_SYNCED; null or any other
                        // number falls back to SYNCED, e.g. a stored 2 gives SYNCED.
                        SyncStatus syncStatus = syncValue != null ? syncValue == 1 ? SyncStatus.SYNCED : syncValue == 0 ? SyncStatus.NOT_SYNCED : null : null;
                        l.add(new OccurrenceEntityData(groupIdOrEmpty, timeSlots, label, syncStatus != null ? syncStatus : SyncStatus.SYNCED));
                    }

                    occurrencesList = l;
                }

                Boolean synced = patternEntity.getSynced();
                boolean syncedValue = synced != null ? synced : false;

                String reminderTime = patternEntity.getReminderTime();
                String reminderTimeOrEmpty = reminderTime != null ? reminderTime : "";

                String fhirId = patternEntity.getFhirId();

                Integer repeatDays = patternEntity.getRepeatDays();
                int repeatDaysValue = unboxOrZero(repeatDays);

                Boolean wasOpened = patternEntity.getWasOpened();
                boolean wasOpenedValue = wasOpened != null ? wasOpened : false;

                Integer syncValue = patternEntity.getSyncStatus();
                // Null or 1 gives SYNCED, 0 gives NOT_SYNCED, and any other value is null here
                // until the constructor call replaces it with SYNCED.
                SyncStatus sync = syncValue == null ? SyncStatus.SYNCED : syncValue == 1 ? SyncStatus.SYNCED : syncValue == 0 ? SyncStatus.NOT_SYNCED : null;
                return new PatternEntityData(patternIdOrEmpty, patternTypeOrEmpty, patternLabelOrEmpty, patternPeriodOrEmpty, sequenceNumberValue, startHourValue, endHourValue, patternTitleOrEmpty, patternDescriptionOrEmpty, patternBodyOrEmpty, enabledValue, patternCountValue, minimumCountValue, occurrencesList, syncedValue, wasOpenedValue, reminderTimeOrEmpty, repeatDaysValue, fhirId, sync == null ? SyncStatus.SYNCED : sync);
            }
            default: {
                ShortTermHypoRealmObject hypoRealm = (ShortTermHypoRealmObject) realm;
                String fhirId = hypoRealm.getFhirId();
                Double probability = hypoRealm.getCalibratedProbabilityHypo();
                // A missing probability becomes 0.0, risk level 0 and timestamp ""; fhirId is
                // passed as read.
                double probabilityOrZero = probability != null ? probability : 0.0d;

                String timestamp = hypoRealm.getTimestamp();
                String timestampOrEmpty = timestamp != null ? timestamp : "";
                Integer riskLevel = hypoRealm.getRiskLevel();
                int riskLevelOrZero = riskLevel != null ? riskLevel : 0;

                return new ShortTermHypoEntity(fhirId, probabilityOrZero, riskLevelOrZero, timestampOrEmpty);
            }
        }
    }
}
