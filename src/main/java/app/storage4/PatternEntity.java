/*
 * Realm-persisted record of one pattern. It holds identity, type and label, an hour window and
 * counts, display text, sync flags and a nested list of groups. Each field is read through a
 * short-named interface override. Most fields also have a descriptive getter that delegates to
 * that override, so mapper code and the interface see the same value.
 */
package app.storage4;

import io.realm.internal.m_2;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.r1_2;

public class PatternEntity extends RealmObject implements r1_2 {

    /**
     * patternId is the primary key, so no two stored entities share an id.
     * PatternRepositoryImpl.findById looks rows up by this column name.
     */
    @io.realm.annotations.PrimaryKey
    public String patternId;
    public Integer sequenceNumber;

    public String patternType;
    public Integer priority;
    public String patternSource;

    public String patternLabel;
    public Boolean enabled;

    public String patternKey;

    public Integer minimumCount;
    public Integer startHour;
    public Integer endHour;

    public Integer totalCount;
    public Integer patternCount;

    /**
     * This list holds PatternGroupEntity items, and each group carries its own PatternTimeSlot
     * list, so a pattern nests groups and groups nest slots.
     */
    public RealmList<PatternGroupEntity> timeSlots;

    public Boolean synced;

    /**
     * Unlike the boxed fields around it, highlighted is a primitive that defaults to false, so
     * getWasOpened never returns null.
     */
    public boolean highlighted;

    public String patternTitle;
    public String patternDescription;
    public String patternBody;
    public String patternPeriod;

    /**
     * The m_2 check runs before any field is set. patternKey is then assigned through its setter,
     * so a newly built entity starts with a non-null key.
     */
    public PatternEntity() {
        if (this instanceof m_2) {
            ((m_2) this).Q0();
        }
        setPatternKey("");
    }

    /**
     * Each short-named override below returns its field as stored, with no copying or defaulting.
     * Most descriptive getters further down read through these overrides rather than the fields.
     */
    @Override
    public String A0() {
        return this.patternTitle;
    }

    @Override
    public Integer D() {
        return this.startHour;
    }

    @Override
    public String E0() {
        return this.patternBody;
    }

    @Override
    public Integer F() {
        return this.minimumCount;
    }

    @Override
    public String L0() {
        return this.patternSource;
    }

    @Override
    public String R0() {
        return this.patternPeriod;
    }

    @Override
    public Integer S() {
        return this.priority;
    }

    @Override
    public boolean U() {
        return this.highlighted;
    }

    @Override
    public RealmList Y() {
        return this.timeSlots;
    }

    @Override
    public String b() {
        return this.patternKey;
    }

    @Override
    public String d() {
        return this.patternId;
    }

    @Override
    public Integer e() {
        return this.totalCount;
    }

    @Override
    public Integer g0() {
        return this.endHour;
    }

    @Override
    public Integer i() {
        return this.sequenceNumber;
    }

    @Override
    public Boolean i0() {
        return this.enabled;
    }

    @Override
    public Integer j0() {
        return this.patternCount;
    }

    @Override
    public String p() {
        return this.patternType;
    }

    @Override
    public String r() {
        return this.patternLabel;
    }

    public void setEndHour(Integer num) {
        this.endHour = num;
    }

    public void setEnabled(Boolean bool) {
        this.enabled = bool;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setMinimumCount(Integer num) {
        this.minimumCount = num;
    }

    public void setPatternBody(String str) {
        this.patternBody = str;
    }

    public void setPatternCount(Integer num) {
        this.patternCount = num;
    }

    public void setPatternDescription(String str) {
        this.patternDescription = str;
    }

    public void setPatternId(String str) {
        this.patternId = str;
    }

    public void setPatternKey(String str) {
        this.patternKey = str;
    }

    public void setPatternLabel(String str) {
        this.patternLabel = str;
    }

    public void setPatternPeriod(String str) {
        this.patternPeriod = str;
    }

    public void setPatternSource(String str) {
        this.patternSource = str;
    }

    public void setPatternTitle(String str) {
        this.patternTitle = str;
    }

    public void setPatternType(String str) {
        this.patternType = str;
    }

    public void setPriority(Integer num) {
        this.priority = num;
    }

    public void setSequenceNumber(Integer num) {
        this.sequenceNumber = num;
    }

    public void setStartHour(Integer num) {
        this.startHour = num;
    }

    public void setSynced(Boolean bool) {
        this.synced = bool;
    }

    /**
     * This setter takes a raw RealmList, so no element type is checked here. setOccurrences
     * assigns the same field with a typed list.
     */
    public void setTimeSlots(RealmList timeSlots) {
        this.timeSlots = timeSlots;
    }

    public void setTotalCount(Integer num) {
        this.totalCount = num;
    }

    @Override
    public Boolean w() {
        return this.synced;
    }

    @Override
    public String z0() {
        return this.patternDescription;
    }

    // The mappers' names for the stored columns (Realm's PatternRealmObject): patternKey holds the
    // FHIR id, patternSource the reminder time, priority the repeat days, totalCount the sync state,
    // highlighted whether the pattern was opened, timeSlots the occurrences.
    public String getPatternId() {
        return d();
    }

    public String getPatternType() {
        return p();
    }

    public String getPatternLabel() {
        return r();
    }

    public String getPatternPeriod() {
        return R0();
    }

    public Integer getSequenceNumber() {
        return i();
    }

    public Integer getStartHour() {
        return D();
    }

    public Integer getEndHour() {
        return g0();
    }

    public String getPatternTitle() {
        return A0();
    }

    public String getPatternDescription() {
        return z0();
    }

    public String getPatternBody() {
        return E0();
    }

    public Boolean getEnabled() {
        return i0();
    }

    public Integer getPatternCount() {
        return j0();
    }

    public Integer getMinimumCount() {
        return F();
    }

    public Boolean getSynced() {
        return w();
    }

    /**
     * This getter reads timeSlots directly instead of going through an override; Y() returns the
     * same list.
     */
    public RealmList<PatternGroupEntity> getOccurrences() {
        return timeSlots;
    }

    public void setOccurrences(RealmList<PatternGroupEntity> occurrences) {
        this.timeSlots = occurrences;
    }

    public String getFhirId() {
        return b();
    }

    /**
     * This writes patternKey, so both getFhirId and b() read back exactly this value.
     */
    public void setFhirId(String fhirId) {
        setPatternKey(fhirId);
    }

    public String getReminderTime() {
        return L0();
    }

    public void setReminderTime(String reminderTime) {
        setPatternSource(reminderTime);
    }

    public Integer getRepeatDays() {
        return S();
    }

    public void setRepeatDays(Integer repeatDays) {
        setPriority(repeatDays);
    }

    public Integer getSyncStatus() {
        return e();
    }

    public void setSyncStatus(Integer syncStatus) {
        setTotalCount(syncStatus);
    }

    public Boolean getWasOpened() {
        return U();
    }

    /**
     * A null argument is stored as false because the backing field is a primitive;
     * setWasOpened(null) followed by getWasOpened() yields false.
     */
    public void setWasOpened(Boolean wasOpened) {
        setHighlighted(wasOpened != null && wasOpened);
    }
}
