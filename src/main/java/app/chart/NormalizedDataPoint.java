/*
 * Couples two normalized coordinates, each held to 0.0..1.0 by NormalizedValue's constructor, with
 * a flag saying whether the source point was in range; instances are immutable values compared on
 * all three fields.
 */
package app.chart;

import androidx.activity.r_2;

import java.util.Objects;

/**
 * Represents a normalized data point (0.0 to 1.0).
 */
public final class NormalizedDataPoint {
    public final NormalizedValue normalizedX;

    public final NormalizedValue normalizedY;

    public final boolean inRange;

    public NormalizedDataPoint(NormalizedValue normalizedX, NormalizedValue normalizedY, boolean inRange) {

        this.normalizedX = normalizedX;
        this.normalizedY = normalizedY;
        this.inRange = inRange;
    }

    /**
     * Coordinates are compared through NormalizedValue.equals, which uses Double.compare, so 0.0
     * and -0.0 count as different coordinates and two points match only when both coordinates and
     * the flag agree.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NormalizedDataPoint)) return false;

        NormalizedDataPoint that = (NormalizedDataPoint) other;

        if (!Objects.equals(this.normalizedX, that.normalizedX)) return false;

        if (!Objects.equals(this.normalizedY, that.normalizedY)) return false;

        if (this.inRange != that.inRange) return false;

        return true;
    }

    /**
     * Reads the coordinate values directly, so both coordinates must be non-null to hash.
     */
    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.normalizedX.value) * 31;
        result = r_2.b(this.normalizedY.value, result, 31);
        result = result + (this.inRange ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "NormalizedDataPoint(x=" + this.normalizedX + ", y=" + this.normalizedY + ", isInRange=" + this.inRange + ")";
    }
}
