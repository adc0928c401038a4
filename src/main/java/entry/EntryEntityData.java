/*
 * Holds one diary entry with fifteen fields: blood-glucose, carb, meal, basal and bolus readings
 * with their data sources, plus identifiers, a note and a sync status. It turns itself into an
 * EntryValueData through getValue, and that is the only place any field is changed: a null
 * timestamp becomes an empty string. Every field except uuid and fhirId may be null. equals,
 * hashCode and toString cover all fields, so two entries are equal only when every value, null
 * included, matches.
 */
package entry;

import androidx.fragment.app.p_2;

import entryvalue.EntryValueData;

import app.network.result.ValueSupplier;

import rl.l_2;

public final class EntryEntityData implements ValueSupplier<EntryValueData> {
    public final Integer basalDatasource;
    public final Double basalValue;
    public final Integer bgmDatasource;
    public final Double bgmValue;
    public final Integer bolusDatasource;
    public final Double bolusValue;
    public final Integer carbsComplexity;
    public final Double estimatedCarbs;
    public final String fhirId;
    public final Integer mealComposition;
    public final Integer mealType;
    public final String note;
    public final Integer syncStatus;
    public final String timestamp;
    public final String uuid;

    public EntryEntityData(String uuid, String timestamp, Double bgmValue, Integer bgmDatasource, Double estimatedCarbs, Integer mealType, Integer mealComposition, Integer carbsComplexity, Double basalValue, Integer basalDatasource, Double bolusValue, Integer bolusDatasource, String fhirId, String note, Integer syncStatus) {
        // uuid and fhirId are checked here; hashCode calls uuid.hashCode() with no null guard, so
        // uuid must be non-null.
        l_2.f(uuid, "uuid");
        l_2.f(fhirId, "fhirId");
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.bgmValue = bgmValue;
        this.bgmDatasource = bgmDatasource;
        this.estimatedCarbs = estimatedCarbs;
        this.mealType = mealType;
        this.mealComposition = mealComposition;
        this.carbsComplexity = carbsComplexity;
        this.basalValue = basalValue;
        this.basalDatasource = basalDatasource;
        this.bolusValue = bolusValue;
        this.bolusDatasource = bolusDatasource;
        this.fhirId = fhirId;
        this.note = note;
        this.syncStatus = syncStatus;
    }

    @Override // app.network.result.ValueSupplier
    public final EntryValueData getValue() {
        // Fields are passed in constructor order. A null timestamp becomes "", so the resulting
        // value always carries a non-null timestamp string, while every other nullable field stays
        // null.
        return new EntryValueData(this.uuid, this.timestamp == null ? "" : this.timestamp, this.bgmValue, this.bgmDatasource, this.estimatedCarbs, this.mealType, this.mealComposition, this.carbsComplexity, this.basalValue, this.basalDatasource, this.bolusValue, this.bolusDatasource, this.fhirId, this.note, this.syncStatus);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryEntityData)) {
            return false;
        }
        EntryEntityData entryEntityData = (EntryEntityData) obj;
        // The fields are compared in a different order than hashCode combines them. Order does not
        // change the outcome, since all fifteen must match.
        return l_2.a(this.uuid, entryEntityData.uuid) && l_2.a(this.timestamp, entryEntityData.timestamp) && l_2.a(this.bgmValue, entryEntityData.bgmValue) && l_2.a(this.bgmDatasource, entryEntityData.bgmDatasource) && l_2.a(this.basalDatasource, entryEntityData.basalDatasource) && l_2.a(this.basalValue, entryEntityData.basalValue) && l_2.a(this.bolusDatasource, entryEntityData.bolusDatasource) && l_2.a(this.bolusValue, entryEntityData.bolusValue) && l_2.a(this.mealComposition, entryEntityData.mealComposition) && l_2.a(this.mealType, entryEntityData.mealType) && l_2.a(this.carbsComplexity, entryEntityData.carbsComplexity) && l_2.a(this.estimatedCarbs, entryEntityData.estimatedCarbs) && l_2.a(this.fhirId, entryEntityData.fhirId) && l_2.a(this.note, entryEntityData.note) && l_2.a(this.syncStatus, entryEntityData.syncStatus);
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31; a null field adds 0. With
        // uuid "a" (hash 97) and all later nullable fields null, the first two steps give 97*31 =
        // 3007, then 3007*31 = 93217.
        int result = this.uuid.hashCode() * 31;
        result = (result + (this.timestamp == null ? 0 : this.timestamp.hashCode())) * 31;
        result = (result + (this.bgmValue == null ? 0 : this.bgmValue.hashCode())) * 31;
        result = (result + (this.bgmDatasource == null ? 0 : this.bgmDatasource.hashCode())) * 31;
        result = (result + (this.estimatedCarbs == null ? 0 : this.estimatedCarbs.hashCode())) * 31;
        result = (result + (this.mealType == null ? 0 : this.mealType.hashCode())) * 31;
        result = (result + (this.mealComposition == null ? 0 : this.mealComposition.hashCode())) * 31;
        result = (result + (this.carbsComplexity == null ? 0 : this.carbsComplexity.hashCode())) * 31;
        result = (result + (this.basalValue == null ? 0 : this.basalValue.hashCode())) * 31;
        result = (result + (this.basalDatasource == null ? 0 : this.basalDatasource.hashCode())) * 31;
        result = (result + (this.bolusValue == null ? 0 : this.bolusValue.hashCode())) * 31;
        // fhirId is combined through p_2.a here, between bolusDatasource and note, without a null
        // check.
        result = p_2.a(this.fhirId, (result + (this.bolusDatasource == null ? 0 : this.bolusDatasource.hashCode())) * 31, 31);
        result = (result + (this.note == null ? 0 : this.note.hashCode())) * 31;
        return result + (this.syncStatus != null ? this.syncStatus.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EntryEntityData(uuid=");
        sb.append(this.uuid);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", bgmValue=");
        sb.append(this.bgmValue);
        sb.append(", bgmDatasource=");
        sb.append(this.bgmDatasource);
        sb.append(", estimatedCarbs=");
        sb.append(this.estimatedCarbs);
        sb.append(", mealType=");
        sb.append(this.mealType);
        sb.append(", mealComposition=");
        sb.append(this.mealComposition);
        sb.append(", carbsComplexity=");
        sb.append(this.carbsComplexity);
        sb.append(", basalValue=");
        sb.append(this.basalValue);
        sb.append(", basalDatasource=");
        sb.append(this.basalDatasource);
        sb.append(", bolusValue=");
        sb.append(this.bolusValue);
        sb.append(", bolusDatasource=");
        sb.append(this.bolusDatasource);
        sb.append(", fhirId=");
        sb.append(this.fhirId);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", syncStatus=");
        sb.append(this.syncStatus);
        sb.append(")");
        return sb.toString();
    }
}
