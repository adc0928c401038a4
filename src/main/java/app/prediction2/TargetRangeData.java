/*
 * Immutable set of four integer limits, lower and upper bounds plus hypo and hyper thresholds,
 * exposed under two sets of names, with equality, hashing and text defined over the four
 * constructor values.
 */
package app.prediction2;

import androidx.activity.f_2;
import androidx.activity.s_2;

public final class TargetRangeData {
    public final int lower;
    public final int upper;
    public final int hypo;
    public final int hyper;
    // the same limits under the names the pattern descriptions use: very low (hypo), low, high, very high (hyper)
    public final int veryLow;
    public final int low;
    public final int high;
    public final int veryHigh;

    /**
     * E.g. new TargetRangeData(70, 180, 54, 250) gives low 70, high 180, veryLow 54 and veryHigh
     * 250; no order between the limits is checked.
     */
    public TargetRangeData(int lower, int upper, int hypo, int hyper) {
        this.lower = lower;
        this.upper = upper;
        this.hypo = hypo;
        this.hyper = hyper;
        this.veryLow = hypo;
        this.low = lower;
        this.high = upper;
        this.veryHigh = hyper;
    }

    /**
     * Only the four constructor fields are compared; the alias fields always hold copies of them,
     * so they agree as well.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetRangeData)) {
            return false;
        }
        TargetRangeData other = (TargetRangeData) obj;
        int otherLower = other.lower;
        if (this.lower != otherLower) {
            return false;
        }
        if (upper != other.upper) {
            return false;
        }
        if (hypo != other.hypo) {
            return false;
        }
        return hyper == other.hyper;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, in the order lower, upper, hypo,
        // hyper.
        int lowerHash = Integer.hashCode(this.lower) * 31;
        int upperHash = f_2.a(upper, lowerHash, 31);
        int hypoHash = f_2.a(hypo, upperHash, 31);
        return Integer.hashCode(hyper) + hypoHash;
    }

    @Override
    public final String toString() {
        // Text starts with TargetRangeData(lower= and lists only the four primary fields, leaving
        // out the aliases.
        return s_2.e(new StringBuilder("TargetRangeData(lower=").append(lower).append(", upper=").append(upper)
                .append(", hypo=").append(hypo).append(", hyper="), hyper, ")");
    }
}
