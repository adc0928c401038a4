/*
 * Value object holding the start and end strings of a detected pattern period. Both strings must
 * be non-null, and equality and hashing compare them in order. GraphDefaults.buildGraphHours
 * parses both strings with TimeFormatters.timeFormatter, so they must match that formatter.
 */
package app.graph2;

import androidx.activity.g_2;

import rl.Intrinsics;

public final class DetectionTime {

    public final String periodStart;
    public final String periodEnd;

    public DetectionTime(String periodStart, String periodEnd) {
        Intrinsics.checkNotNullParameter(periodStart, "periodStart");
        Intrinsics.checkNotNullParameter(periodEnd, "periodEnd");
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetectionTime)) {
            return false;
        }
        DetectionTime detectionTime = (DetectionTime) other;
        return Intrinsics.areEqual(this.periodStart, detectionTime.periodStart) && Intrinsics.areEqual(this.periodEnd, detectionTime.periodEnd);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order equals compares them, so equal instances hash
        // equally, and swapping start and end usually changes the hash.
        return this.periodEnd.hashCode() + (this.periodStart.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return g_2.b(
                new StringBuilder("DetectionTime(periodStart=").append(this.periodStart).append(", periodEnd="),
                this.periodEnd,
                ")"
                );
    }
}
