/*
 * Holds one short-term hypo prediction: an fhirId, a calibrated probability, an integer risk level
 * and a timestamp string. It is an immutable value, and all four fields take part in equality,
 * hashing and toString. fhirId and timestamp are checked at construction.
 */
package model.hypo;

import androidx.activity.f_2;
import androidx.activity.r_2;

import rl.l_2;

public final class ShortTermHypoData {
    public final double calibratedProbabilityHypo;
    public final String fhirId;
    public final int riskLevel;
    public final String timestamp;

    public ShortTermHypoData(String fhirId, double calibratedProbabilityHypo, int riskLevel, String timestamp) {
        l_2.f(fhirId, "fhirId");
        l_2.f(timestamp, "timestamp");
        this.fhirId = fhirId;
        this.calibratedProbabilityHypo = calibratedProbabilityHypo;
        this.riskLevel = riskLevel;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortTermHypoData)) {
            return false;
        }
        ShortTermHypoData shortTermHypoData = (ShortTermHypoData) obj;
        // Double.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==. Two
        // predictions differing only in the sign of a zero probability are therefore unequal.
        if (!l_2.a(this.fhirId, shortTermHypoData.fhirId) || Double.compare(this.calibratedProbabilityHypo, shortTermHypoData.calibratedProbabilityHypo) != 0 || this.riskLevel != shortTermHypoData.riskLevel) {
            return false;
        }
        return l_2.a(this.timestamp, shortTermHypoData.timestamp);
    }

    @Override
    public final int hashCode() {
        // The running value starts as fhirId's hash times 31. The probability is folded in through
        // r_2.b and riskLevel through f_2.get, and timestamp's hash is added last, unmultiplied.
        int hashCode = this.fhirId.hashCode() * 31;
        return this.timestamp.hashCode() + f_2.get(r_2.b(this.calibratedProbabilityHypo, hashCode, 31), this.riskLevel, 31);
    }

    @Override
    public final String toString() {
        String fhirId = this.fhirId;
        double calibratedProbabilityHypo = this.calibratedProbabilityHypo;
        int riskLevel = this.riskLevel;
        String timestamp = this.timestamp;
        StringBuilder sb = new StringBuilder("ShortTermHypoData(fhirId=");
        sb.append(fhirId);
        sb.append(", calibratedProbabilityHypo=");
        sb.append(calibratedProbabilityHypo);
        sb.append(", riskLevel=");
        sb.append(riskLevel);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(")");
        return sb.toString();
    }
}
