/*
 * Wraps one double that the constructor guarantees lies within 0.0..1.0, and orders it against any
 * Measurable by its numeric value.
 */
package app.chart;

/**
 * A normalized value between 0.0 and 1.0.
 */
public final class NormalizedValue implements Measurable {
    /**
     * Value between 0.0 and 1.0
     */
    public final double value;

    public NormalizedValue(double value) {

        this.value = value;
        // Written as negated comparisons so that NaN, for which both comparisons are false, is
        // rejected too; for example 1.5 and NaN throw while 0.0 and 1.0 pass.
        if (!(0.0 <= value) || !(value <= 1.0)) {
            throw new IllegalArgumentException("value must be in range 0.0..1.0, but was " + value);
        }
    }

    @Override
    public final double getValue() {
        return this.value;
    }

    @Override
    public final int compareTo(Measurable other) {
        return Measurable.ValueComparator.compare(this, other);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NormalizedValue)) return false;

        NormalizedValue that = (NormalizedValue) other;

        // Double.compare treats 0.0 and -0.0 as different, so new NormalizedValue(-0.0) is
        // accepted by the range check yet does not equal ZERO.
        if (Double.compare(this.value, that.value) != 0) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "NormalizedValueData(value=" + this.value + ")";
    }

    public static final NormalizedValue ZERO = new NormalizedValue(0.0);

    public static final NormalizedValue ONE = new NormalizedValue(1.0);
}
