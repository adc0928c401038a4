/*
 * Immutable value for one sleep hypo prediction, made of an id, a calibrated probability, a
 * timing, a timestamp and a level. Three extra fields repeat timestamp, level and timing under
 * other names, and equals, hashCode and toString look only at the five constructor values.
 */
package app.sleep3;

import androidx.activity.f_2;
import androidx.activity.r_2;
import androidx.fragment.app.p_2;

import rl.Intrinsics;

public final class SleepPredictionData {
    public final String fhirId;
    public final double calibratedProbabilityHypo;
    public final int timing;
    public final String timestamp;
    public final int level;
    /** The names the VelviVo details read them by: the period's start, the risk level, the half of the night (0 whole, 1 first, 2 second). */
    public final String startTime;
    public final int hypoLevel;
    public final int availabilityType;

    /**
     * Neither level nor timing is range-checked here, so any int is stored.
     */
    public SleepPredictionData(String fhirId, double calibratedProbabilityHypo, int timing, String timestamp, int level) {
        Intrinsics.f(fhirId, "fhirId");
        Intrinsics.f(timestamp, "timestamp");
        this.fhirId = fhirId;
        this.calibratedProbabilityHypo = calibratedProbabilityHypo;
        this.timing = timing;
        this.timestamp = timestamp;
        this.level = level;
        // The alias fields copy values at construction. They always match their sources because
        // every field is final.
        this.startTime = timestamp;
        this.hypoLevel = level;
        this.availabilityType = timing;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SleepPredictionData)) {
            return false;
        }
        SleepPredictionData sleepPredictionData = (SleepPredictionData) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, so
        // equality stays consistent with the hash.
        return Intrinsics.a(this.fhirId, sleepPredictionData.fhirId) && Double.compare(this.calibratedProbabilityHypo, sleepPredictionData.calibratedProbabilityHypo) == 0 && this.timing == sleepPredictionData.timing && Intrinsics.a(this.timestamp, sleepPredictionData.timestamp) && this.level == sleepPredictionData.level;
    }

    @Override
    public final int hashCode() {
        // Nests the five constructor values in the same order as equals, starting from fhirId's
        // hash times 31, and adds level's hash last. The alias fields are left out because they
        // only repeat other fields.
        return Integer.hashCode(this.level) + p_2.get(f_2.get(r_2.b(this.calibratedProbabilityHypo, this.fhirId.hashCode() * 31, 31), this.timing, 31), this.timestamp, 31);
    }

    @Override
    public final String toString() {
        return "SleepPredictionData(fhirId=" + this.fhirId + ", calibratedProbabilityHypo=" + this.calibratedProbabilityHypo + ", timing=" + this.timing + ", timestamp=" + this.timestamp + ", level=" + this.level + ")";
    }
}
