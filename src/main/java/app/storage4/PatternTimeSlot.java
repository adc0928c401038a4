/*
 * Realm-persisted time slot with a period name and start and end times, all held as strings.
 * Nothing here parses the times or checks that start comes before end.
 */
package app.storage4;

import io.realm.internal.m_2;
import io.realm.n1_2;
import io.realm.RealmObject;

public class PatternTimeSlot extends RealmObject implements n1_2 {

    public String periodName;

    public String startTime;

    public String endTime;

    public PatternTimeSlot() {
        if (this instanceof m_2) {
            ((m_2) this).Q0();
        }
    }

    @Override
    public String g() {
        return this.periodName;
    }

    @Override
    public String n0() {
        return this.endTime;
    }

    @Override
    public String y0() {
        return this.startTime;
    }

    public String getStartTime() {
        return y0();
    }

    public String getEndTime() {
        return n0();
    }
}
