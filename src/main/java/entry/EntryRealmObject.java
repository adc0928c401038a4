/*
 * Holds one logbook entry as a Realm record, keyed by uuid: a timestamp, an optional blood glucose
 * reading, meal details, basal and bolus insulin doses with their data sources, a FHIR id, a sync
 * status and a note. Every field is public and also has a getter, and every field but note has a
 * setter, so note can be written only through the field itself.
 */
package entry;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A stored logbook entry (Realm's EntryRealmObject), keyed by its uuid. */
public class EntryRealmObject extends RealmObject {
    /**
     * Realm keeps primary keys unique per table, so with this empty default two entries saved
     * without a uuid would collide on the same key.
     */
    @PrimaryKey
    public String uuid = "";
    public String timestamp;
    /**
     * The numeric fields are boxed types so that an entry can leave any of them null, such as a
     * meal logged without a glucose reading.
     */
    public Double bgmValue;
    public Integer bgmDatasource;
    public Double estimatedCarbs;
    public Integer mealType;
    public Integer mealComposition;
    public Integer carbsComplexity;
    public Double basalValue;
    public Integer basalDatasource;
    public Double bolusValue;
    public Integer bolusDatasource;
    /**
     * Like uuid, fhirId starts as an empty string rather than null, so an unset id and an empty
     * one look the same.
     */
    public String fhirId = "";
    public Integer syncStatus;
    public String note;

    /**
     * The getters and setters mirror the public fields one for one, with no checks or conversion.
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public Double getBgmValue() {
        return bgmValue;
    }

    public void setBgmValue(Double bgmValue) {
        this.bgmValue = bgmValue;
    }

    public Integer getBgmDatasource() {
        return bgmDatasource;
    }

    public void setBgmDatasource(Integer bgmDatasource) {
        this.bgmDatasource = bgmDatasource;
    }

    public Double getEstimatedCarbs() {
        return estimatedCarbs;
    }

    public void setEstimatedCarbs(Double estimatedCarbs) {
        this.estimatedCarbs = estimatedCarbs;
    }

    public Integer getMealType() {
        return mealType;
    }

    public void setMealType(Integer mealType) {
        this.mealType = mealType;
    }

    public Integer getMealComposition() {
        return mealComposition;
    }

    public void setMealComposition(Integer mealComposition) {
        this.mealComposition = mealComposition;
    }

    public Integer getCarbsComplexity() {
        return carbsComplexity;
    }

    public void setCarbsComplexity(Integer carbsComplexity) {
        this.carbsComplexity = carbsComplexity;
    }

    public Double getBasalValue() {
        return basalValue;
    }

    public void setBasalValue(Double basalValue) {
        this.basalValue = basalValue;
    }

    public Integer getBasalDatasource() {
        return basalDatasource;
    }

    public void setBasalDatasource(Integer basalDatasource) {
        this.basalDatasource = basalDatasource;
    }

    public Double getBolusValue() {
        return bolusValue;
    }

    public void setBolusValue(Double bolusValue) {
        this.bolusValue = bolusValue;
    }

    public Integer getBolusDatasource() {
        return bolusDatasource;
    }

    public void setBolusDatasource(Integer bolusDatasource) {
        this.bolusDatasource = bolusDatasource;
    }

    public String getFhirId() {
        return fhirId;
    }

    public void setFhirId(String fhirId) {
        this.fhirId = fhirId;
    }

    public Integer getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(Integer syncStatus) {
        this.syncStatus = syncStatus;
    }

    public String getNote() {
        return note;
    }
}
