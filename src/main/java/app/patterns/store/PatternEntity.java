/*
 * Stored Realm record for one pattern, keyed by its FHIR id, with optional value, count,
 * description and level. Each public getter goes through the matching interface accessor rather
 * than the field, so a subclass that overrides those accessors is what callers read.
 */
package app.patterns.store;

import io.realm.internal.m_2;
import io.realm.RealmObject;
import io.realm.x1_2;

public class PatternEntity extends RealmObject implements x1_2 {

    // FHIR ID of the pattern, queried under the "fhirId" key
    @io.realm.annotations.PrimaryKey
    public String fhirId;

    /**
     * Boxed types let value, count and level stay null when not set.
     */
    public Double value;

    public Integer count;

    public String description;

    public Integer level;

    public PatternEntity() {
        // Proxy subclasses run their own setup hook first
        if (this instanceof m_2) {
            ((m_2) this).Q0();
        }
        // The primary key starts as an empty string, so it is non-null until the caller sets the
        // real id.
        setFhirId("");
    }

    // Getters and setters
    @Override
    public String b() {
        return fhirId;
    }

    public void setFhirId(String fhirId) {
        this.fhirId = fhirId;
    }

    @Override
    public Integer V() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    @Override
    public String a() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public Integer n() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    @Override
    public Double f() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getFhirId() {
        return b();
    }

    public Double getValue() {
        return f();
    }

    public Integer getCount() {
        return n();
    }

    public String getDescription() {
        return a();
    }

    public Integer getLevel() {
        return V();
    }
}
