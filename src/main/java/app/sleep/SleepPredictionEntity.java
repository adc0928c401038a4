/*
 * Holds one sleep prediction record as five fields and turns it into a SleepPredictionData through
 * getValue, passing every field unchanged in the same order. fhirId and timestamp are required,
 * timing and level are plain ints, and calibratedProbabilityHypo is a double. Equality and hashing
 * cover all five fields.
 */
package app.sleep;

import androidx.activity.f_2;
import androidx.activity.r_2;
import androidx.fragment.app.p_2;

import app.network.result.ValueSupplier;

import app.sleep3.SleepPredictionData;

import runtime.Intrinsics;

public final class SleepPredictionEntity implements ValueSupplier<SleepPredictionData> {
    public final double calibratedProbabilityHypo;

    public final String fhirId;

    public final int level;

    public final int timing;

    public final String timestamp;

    public SleepPredictionEntity(String fhirId, double calibratedProbabilityHypo, int timing, String timestamp, int level) {
        Intrinsics.f(fhirId, "fhirId");
        Intrinsics.f(timestamp, "timestamp");
        this.fhirId = fhirId;
        this.calibratedProbabilityHypo = calibratedProbabilityHypo;
        this.timing = timing;
        this.timestamp = timestamp;
        this.level = level;
    }

    @Override 
    public final SleepPredictionData getValue() {
        // timestamp is handed over as the stored string, so no parsing happens here.
        return new SleepPredictionData(this.fhirId, this.calibratedProbabilityHypo, this.timing, this.timestamp, this.level);
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepPredictionEntity)) {
            return false;
        }
        SleepPredictionEntity sleepPredictionEntity = (SleepPredictionEntity) obj;
        // Double.compare makes two NaN values equal and separates 0.0 from -0.0, which == would
        // treat the other way round.
        return Intrinsics.a(this.fhirId, sleepPredictionEntity.fhirId) && Double.compare(this.calibratedProbabilityHypo, sleepPredictionEntity.calibratedProbabilityHypo) == 0 && this.timing == sleepPredictionEntity.timing && Intrinsics.a(this.timestamp, sleepPredictionEntity.timestamp) && this.level == sleepPredictionEntity.level;
    }

    @Override 
    public final int hashCode() {
        // Folds fhirId, calibratedProbabilityHypo, timing, timestamp and then level, the last
        // added without a further multiply by 31.
        return Integer.hashCode(this.level) + p_2.get(f_2.get(r_2.b(this.calibratedProbabilityHypo, this.fhirId.hashCode() * 31, 31), this.timing, 31), this.timestamp, 31);
    }

    @Override 
    public final String toString() {
        return "SleepPredictionEntity(fhirId=" + this.fhirId + ", calibratedProbabilityHypo=" + this.calibratedProbabilityHypo
                + ", timing=" + this.timing + ", timestamp=" + this.timestamp + ", level=" + this.level + ")";
    }
}
