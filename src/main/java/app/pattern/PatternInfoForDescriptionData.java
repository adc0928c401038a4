/*
 * Immutable value holding a pattern category, a count of days and the target ranges, compared and
 * hashed over all three fields.
 */
package app.pattern;

import androidx.activity.f_2;

import app.prediction2.TargetRangeData;

import runtime.Intrinsics;

public final class PatternInfoForDescriptionData {
    public final int category;
    public final int days;
    public final TargetRangeData targetRanges;

    /**
     * targetRanges is required; category and days are plain ints with no range check here.
     */
    public PatternInfoForDescriptionData(int category, int days, TargetRangeData targetRanges) {
        Intrinsics.f(targetRanges, "targetRanges");
        this.category = category;
        this.days = days;
        this.targetRanges = targetRanges;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatternInfoForDescriptionData)) {
            return false;
        }
        PatternInfoForDescriptionData patternInfoForDescriptionData = (PatternInfoForDescriptionData) obj;
        return this.category == patternInfoForDescriptionData.category && this.days == patternInfoForDescriptionData.days && Intrinsics.a(this.targetRanges, patternInfoForDescriptionData.targetRanges);
    }

    @Override 
    public final int hashCode() {
        // Folds category, then days, then targetRanges, multiplying by 31 between steps;
        // targetRanges.hashCode() is called directly, so it must be non-null here.
        return this.targetRanges.hashCode() + f_2.a(this.days, Integer.hashCode(this.category) * 31, 31);
    }

    @Override 
    public final String toString() {
        return "PatternInfoForDescriptionData(category=" + this.category + ", days=" + this.days + ", targetRanges="
                + this.targetRanges + ")";
    }
}
