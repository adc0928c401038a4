package app.chart;

import java.util.Objects;

/**
 * Represents a single data point with X and Y values.
 *
 * @param X The type of X value, must implement [Measurable]
 * @param Y The type of Y value, must implement [Measurable]
 */
public final class DataPoint<X extends Measurable, Y extends Measurable> {
    public final X xValue;

    public final Y yValue;

    public DataPoint(X x, Y y) {
        this.xValue = x;
        this.yValue = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Type arguments are erased, so points of different X and Y types are equal whenever their
        // values are.
        if (!(other instanceof DataPoint<?,?>)) return false;

        DataPoint<?,?> that = (DataPoint<?,?>) other;

        // xValue must be non-null here; yValue goes through Objects.equals.
        if (!this.xValue.equals(that.xValue)) return false;
        if (!Objects.equals(this.yValue, that.yValue)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 31 * hash(x) + hash(y), so equal points hash equally.
        int result = this.xValue.hashCode();
        result = 31 * result + this.yValue.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DataPointData(x=" + this.xValue + ", y=" + this.yValue + ")";
    }
}
