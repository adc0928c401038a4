/*
 * Describes one block of the day, bounded by start and stop time strings, with three glucose
 * thresholds and an on/off alarm flag for each. All eight fields are nullable and immutable.
 * Equals, hashCode and toString each cover all of them in declaration order.
 */
package app.model.profile;

import kotlin.jvm.internal.Intrinsics;

public final class TimeBlockRangesData {

    public final String startTime;
    public final String stopTime;
    public final Double hypoThreshold;
    public final Double hyperThreshold;
    public final Double lowerHypoThreshold;
    public final Boolean hypoAlarm;
    public final Boolean hyperAlarm;
    public final Boolean lowerHypoAlarm;

    /**
     * Leaves every field null, which gives an instance equal to any other all-null one.
     */
    public TimeBlockRangesData() {
        this(null, null, null, null, null, null, null, null);
    }

    public TimeBlockRangesData(String startTime,
                               String stopTime,
                               Double hypoThreshold,
                               Double hyperThreshold,
                               Double lowerHypoThreshold,
                               Boolean hypoAlarm,
                               Boolean hyperAlarm,
                               Boolean lowerHypoAlarm
    ) {
        // Stores the arguments unchecked. Nothing here requires the start to come before the stop,
        // or the thresholds to be in any order.
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.hypoThreshold = hypoThreshold;
        this.hyperThreshold = hyperThreshold;
        this.lowerHypoThreshold = lowerHypoThreshold;
        this.hypoAlarm = hypoAlarm;
        this.hyperAlarm = hyperAlarm;
        this.lowerHypoAlarm = lowerHypoAlarm;
    }

    /**
     * Matches field by field with the null-safe Intrinsics.areEqual. The thresholds compare
     * through Double.equals, which compares bit patterns: two NaN thresholds match, while 0.0 and
     * -0.0 do not.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof TimeBlockRangesData)) {
                return false;
            } else {
                TimeBlockRangesData that = (TimeBlockRangesData)other;
                if (!Intrinsics.areEqual(this.startTime, that.startTime)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.stopTime, that.stopTime)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.hypoThreshold, that.hypoThreshold)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.hyperThreshold, that.hyperThreshold)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.lowerHypoThreshold, that.lowerHypoThreshold)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.hypoAlarm, that.hypoAlarm)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.hyperAlarm, that.hyperAlarm)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.lowerHypoAlarm, that.lowerHypoAlarm);
                }
            }
        }
    }

    /**
     * Counts a null field as 0, mirroring equals. Example: with only hypoAlarm set to Boolean.TRUE
     * (hash 1231), the two null fields after it multiply it by 31 twice, giving 1231 × 961 =
     * 1182991.
     */
    @Override
    public final int hashCode() {
        int result = this.startTime == null ? 0 : this.startTime.hashCode();
        result = result * 31 + (this.stopTime == null ? 0 : this.stopTime.hashCode());
        result = result * 31 + (this.hypoThreshold == null ? 0 : this.hypoThreshold.hashCode());
        result = result * 31 + (this.hyperThreshold == null ? 0 : this.hyperThreshold.hashCode());
        result = result * 31 + (this.lowerHypoThreshold == null ? 0 : this.lowerHypoThreshold.hashCode());
        result = result * 31 + (this.hypoAlarm == null ? 0 : this.hypoAlarm.hashCode());
        result = result * 31 + (this.hyperAlarm == null ? 0 : this.hyperAlarm.hashCode());
        result = result * 31 + (this.lowerHypoAlarm == null ? 0 : this.lowerHypoAlarm.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Threshold Doubles print in Double's own form, for example 70.0 rather than 70.
        return "TimeBlockRangesData(startTime=" + this.startTime + ", stopTime=" + this.stopTime + ", hypoThreshold=" + this.hypoThreshold + ", hyperThreshold=" + this.hyperThreshold + ", lowerHypoThreshold=" + this.lowerHypoThreshold + ", hypoAlarm=" + this.hypoAlarm + ", hyperAlarm=" + this.hyperAlarm + ", lowerHypoAlarm=" + this.lowerHypoAlarm + ')';
    }

}
