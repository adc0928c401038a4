/*
 * Wraps a long as a double for chart measurement, and defers ordering to
 * Measurable.ValueComparator.
 */
package app.chart.prediction;

import app.chart.Measurable;

public final class NumericValue implements Measurable {
    public final double value;

    public NumericValue(long value) {
        // Longs above 2^53 lose precision in this widening; for example, 2^53 + 1 is stored as
        // 2^53.
        this.value = value;
    }

    @Override
    public final int compareTo(Measurable obj) {
        return Measurable.ValueComparator.compare(this, (Measurable) obj);
    }

    @Override
    public final double getValue() {
        return this.value;
    }
}
