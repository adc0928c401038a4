/*
 * Holds a text label together with the view-space point it annotates, as an immutable value whose
 * equality, hash and text form all derive from those two fields.
 */
package app.chart;

/**
 * Data for a point label.
 */
public final class LabelData {
    public final String label;

    public final ViewDataPoint viewDataPoint;

    public LabelData(String label, ViewDataPoint viewDataPoint) {
        this.label = label;
        this.viewDataPoint = viewDataPoint;
    }

    /**
     * Calls equals on this object's label and point directly, so both must be non-null here; the
     * other object's fields may be null and then simply compare unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LabelData)) return false;

        LabelData that = (LabelData) other;

        if (!this.label.equals(that.label)) return false;

        if (!this.viewDataPoint.equals(that.viewDataPoint)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.label.hashCode();
        result = 31 * result + this.viewDataPoint.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "LabelData(label=" + this.label + ", viewDataPoint=" + this.viewDataPoint + ")";
    }
}
