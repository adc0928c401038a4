/*
 * Realm-persisted group inside a pattern, with an id, label, description, sort order and its own
 * list of PatternTimeSlot entries. Values are exposed through short-named overrides, and the
 * descriptive getters delegate to them.
 */
package app.storage4;

import io.realm.internal.m_2;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.p1_2;

public class PatternGroupEntity extends RealmObject implements p1_2 {

    public String groupId;

    public String label;

    public String description;

    public Integer sortOrder;

    /** Time slots associated with this group. */
    public RealmList<PatternTimeSlot> timeSlots;

    public PatternGroupEntity() {
        if (this instanceof m_2) {
            ((m_2) this).Q0();
        }
    }

    @Override
    public String D0() {
        return this.label;
    }

    @Override
    public RealmList Q() {
        return this.timeSlots;
    }

    @Override
    public String g() {
        return this.description;
    }

    @Override
    public Integer i() {
        return this.sortOrder;
    }

    @Override
    public String p0() {
        return this.groupId;
    }

    public String getGroupId() {
        return p0();
    }

    /**
     * Q() returns a raw RealmList, so this cast is unchecked. A list holding other types would
     * fail only when an element is read as PatternTimeSlot.
     */
    @SuppressWarnings("unchecked")
    public RealmList<PatternTimeSlot> getTimeSlots() {
        return (RealmList<PatternTimeSlot>) Q();
    }

    public String getLabel() {
        return D0();
    }

    public Integer getSortOrder() {
        return i();
    }
}
