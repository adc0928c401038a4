/*
 * One glucose prediction point as Realm stores it: the offset that keys it, the predicted value
 * with its lower and upper bounds, and the patient's fhirId. The accessors only read and write the
 * fields.
 */
package app.predictionrealm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A stored glucose prediction point, one per offset (Realm's PredictionRealmObject). */
public class PredictionRealmObject extends RealmObject {
    /**
     * As the primary key, each offset is one row: an insert-or-update replaces the point with the
     * same offset, and a plain insert of a second one fails.
     */
    @PrimaryKey
    public Integer offset;

    /**
     * The numbers are boxed, so a missing bound or value is null rather than zero.
     */
    public Double lowerBound;

    public Double upperBound;

    public Double value;

    /**
     * Starts non-null until setFhirId is called.
     */
    public String fhirId = "";

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Double getLowerBound() {
        return lowerBound;
    }

    public void setLowerBound(Double lowerBound) {
        this.lowerBound = lowerBound;
    }

    public Double getUpperBound() {
        return upperBound;
    }

    public void setUpperBound(Double upperBound) {
        this.upperBound = upperBound;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getFhirId() {
        return fhirId;
    }

    public void setFhirId(String fhirId) {
        this.fhirId = fhirId;
    }
}
