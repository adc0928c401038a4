package app.chart;

/**
 * Represents a range between two values.
 */
public final class Range<V extends Measurable> {
    public final V minimum;

    public final V maximum;

    /**
     * The span (max - min) of the range.
     */
    public final double span;

    public Range(V minimum, V maximum) {

        this.minimum = minimum;
        this.maximum = maximum;
        // Computed once; 2.0 to 5.0 gives 3.0. The order of the ends is not checked, so a maximum
        // below the minimum gives a negative span.
        this.span = maximum.getValue() - minimum.getValue();
    }

    /**
     * Checks if a value is within this range (inclusive).
     */
    public final boolean contains(Measurable value) {
        // Both ends are inclusive, using the value's own compareTo.
        return value.compareTo(minimum) >= 0 && value.compareTo(maximum) <= 0;
    }
}
