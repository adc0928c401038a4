/*
 * Realm model for glucose thresholds, alarm levels, notification settings and a list of time-block
 * ranges, keyed by the string primary key identifier. Getters override l1_2, and setters assign
 * fields directly. The constructor gives six of the Integer fields defaults and leaves
 * hypoThresholdMgdl, identifier, notificationSettings and timeBlockRanges null.
 */
package app.settings3;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.l1_2;

public class GlucoseSettings extends RealmObject implements l1_2 {
    public Integer hyperThreshold;
    public Integer lowerHypoThreshold;
    public Integer lowerHypoAlarmLevel;
    public Integer hyperAlarmLevel;
    public Integer hyperThresholdMgdl;
    public Integer hypoThresholdMgdl;

    /**
     * As the primary key, identifier distinguishes stored settings; the constructor leaves it
     * null, so a caller must assign it before it can identify anything.
     */
    @io.realm.annotations.PrimaryKey
    public String identifier;
    public NotificationSettings notificationSettings;
    public RealmList<TimeBlockRanges> timeBlockRanges;
    public Integer hypoThreshold;

    @Override
    public Integer getHypoThresholdMgdl() {
        return hypoThresholdMgdl;
    }

    public void setLowerHypoThreshold(Integer lowerHypoThreshold) {
        this.lowerHypoThreshold = lowerHypoThreshold;
    }

    @Override
    public Integer getHyperThreshold() {
        return hyperThreshold;
    }

    @Override
    public Integer getHyperThresholdMgdl() {
        return hyperThresholdMgdl;
    }

    public void setHypoThreshold(Integer hypoThreshold) {
        this.hypoThreshold = hypoThreshold;
    }

    public void setHyperThresholdMgdl(Integer hyperThresholdMgdl) {
        this.hyperThresholdMgdl = hyperThresholdMgdl;
    }

    public void setHyperThreshold(Integer hyperThreshold) {
        this.hyperThreshold = hyperThreshold;
    }

    public void setHypoThresholdMgdl(Integer hypoThresholdMgdl) {
        this.hypoThresholdMgdl = hypoThresholdMgdl;
    }

    public void setHyperAlarmLevel(Integer hyperAlarmLevel) {
        this.hyperAlarmLevel = hyperAlarmLevel;
    }

    public void setLowerHypoAlarmLevel(Integer lowerHypoAlarmLevel) {
        this.lowerHypoAlarmLevel = lowerHypoAlarmLevel;
    }

    public void setNotificationSettings(NotificationSettings notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    public void setTimeBlockRanges(RealmList timeBlockRanges) {
        this.timeBlockRanges = timeBlockRanges;
    }

    /**
     * Reads hypoThreshold, which is a separate field from hypoThresholdMgdl with its own getter.
     */
    @Override
    public Integer getHypoThresholdMgdlValue() {
        return hypoThreshold;
    }

    @Override
    public NotificationSettings getNotificationSettings() {
        return notificationSettings;
    }

    @Override
    public RealmList getTimeBlockRanges() {
        return timeBlockRanges;
    }

    @Override
    public Integer getLowerHypoAlarmLevel() {
        return lowerHypoAlarmLevel;
    }

    /**
     * Reads lowerHypoThreshold, the field the constructor sets to 70.
     */
    @Override
    public Integer getLowerHypoThresholdMgdl() {
        return lowerHypoThreshold;
    }

    @Override
    public Integer getHyperAlarmLevel() {
        return hyperAlarmLevel;
    }

    public GlucoseSettings() {
        super();
        // The proxy call comes first, so on a proxy instance the default setters below run after
        // it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).Q0();
        }
        // Defaults are: hypoThreshold 1, hyperThreshold 1, lowerHypoThreshold 70,
        // hyperThresholdMgdl 180, lowerHypoAlarmLevel 54, hyperAlarmLevel 250. A new object
        // therefore returns 1 from getHyperThreshold and 70 from getLowerHypoThresholdMgdl, while
        // getHypoThresholdMgdl returns null.
        setHypoThreshold(1);
        setHyperThreshold(1);
        setLowerHypoThreshold(70);
        setHyperThresholdMgdl(180);
        setLowerHypoAlarmLevel(54);
        setHyperAlarmLevel(250);
    }
}
