/*
 * Realm model for one time block: an identifier, start and stop time strings, three double
 * thresholds and three nullable Boolean alarm flags. Fields are public, and the class only
 * declares getters, which override j1_2.
 */
package app.settings3;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.j1_2;

public class TimeBlockRanges extends RealmObject implements j1_2 {
    public Boolean lowerHypoAlarm;

    public double lowerHypoThreshold;
    public String identifier;

    public double hypoThreshold;

    public Boolean hyperAlarm;
    public double hyperThreshold;
    public String startTime;
    public String stopTime;
    public Boolean hypoAlarm;

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public Boolean getLowerHypoAlarm() {
        return lowerHypoAlarm;
    }

    @Override
    public double getLowerHypoThreshold() {
        return lowerHypoThreshold;
    }

    @Override
    public Boolean getHyperAlarm() {
        return hyperAlarm;
    }

    @Override
    public double getHypoThreshold() {
        return hypoThreshold;
    }

    @Override
    public double getHyperThreshold() {
        return hyperThreshold;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String getStopTime() {
        return stopTime;
    }

    @Override
    public Boolean getHypoAlarm() {
        return hypoAlarm;
    }

    public TimeBlockRanges() {
        super();
        // No defaults follow the proxy call, so the doubles start at 0.0 and every reference field
        // starts null.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).Q0();
        }
    }
}
