/*
 * Holds a point's position in view coordinates plus whether the underlying data point was in
 * range, as an immutable value compared and hashed on all three fields.
 */
package app.chart;

/**
 * Internal representation of a point in view space coordinates.
 */
public final class ViewDataPoint {
    public final float viewX;

    public final float viewY;

    /**
     * Whether the original data point is in range.
     */
    public final boolean inRange;

    /**
     * Creates a new ViewDataPoint.
     */
    public ViewDataPoint(float viewX, float viewY, boolean inRange) {
        this.viewX = viewX;
        this.viewY = viewY;
        this.inRange = inRange;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewDataPoint)) return false;

        ViewDataPoint that = (ViewDataPoint) other;

        // Float.compare, unlike ==, makes NaN equal to NaN and 0.0f differ from -0.0f, which
        // matches Float.hashCode so equal points always hash alike.
        if (Float.compare(this.viewX, that.viewX) != 0) return false;

        if (Float.compare(this.viewY, that.viewY) != 0) return false;

        if (this.inRange != that.inRange) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiply-by-31 scheme; the flag adds 1 when true and
        // 0 when false.
        int result = Float.hashCode(this.viewX);
        result = 31 * result + Float.hashCode(this.viewY);
        result = 31 * result + (this.inRange ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ViewDataPointData(x=" + this.viewX + ", y=" + this.viewY + ", isInRange=" + this.inRange + ")";
    }
}
