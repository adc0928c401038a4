/*
 * A Realm-stored glucose reading keyed by id. It holds a nullable value, average value, timestamp,
 * flags and an Integer history list, and its getters and setters read and write the public fields
 * directly.
 */
package app.storage;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

public class GlucoseReading extends RealmObject {
    /**
     * This is the primary key, so Realm keeps at most one object per id; readings need distinct
     * ids before they are stored.
     */
    @io.realm.annotations.PrimaryKey
    public String id = "";
    public Double value;
    public Double averageValue;
    public Date timestampDate;
    public Integer flags;
    public RealmList<Integer> history;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public GlucoseReading() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Double getAverageValue() {
        return averageValue;
    }

    public void setAverageValue(Double averageValue) {
        this.averageValue = averageValue;
    }

    public Date getTimestampDate() {
        return timestampDate;
    }

    public void setTimestampDate(Date timestampDate) {
        this.timestampDate = timestampDate;
    }

    /**
     * Writes the same field as setTimestampDate under a second name.
     */
    public void setTimestamp(Date timestampDate) {
        this.timestampDate = timestampDate;
    }

    public Integer getFlags() {
        return flags;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public RealmList<Integer> getHistory() {
        return history;
    }

    public void setHistory(RealmList<Integer> history) {
        this.history = history;
    }
}
