/*
 * VeryLowRangePattern whose offset and hours are fixed. Every call returns a new Offset(0, 0) or a
 * new Hours(3L, -3L), whatever arguments were passed to the constructor.
 */
package app.period.pattern;

import app.chart.pattern.VeryLowRangePattern;
import app.graph2.Hours;
import app.graph2.Offset;

import kotlin.Pair;

public final class PatternPeriodFixed extends VeryLowRangePattern {
    public PatternPeriodFixed(String patternPeriodStart, String patternPeriodEnd, int i, Pair pair) {
        super(patternPeriodStart, patternPeriodEnd, i, pair);
    }

    @Override
    public final Offset getOffset() {
        // A new object is built on each call, so callers get equal values but not the same
        // instance.
        return new Offset(0, 0);
    }

    @Override
    public final Hours getHours() {
        // Both values are fixed and built fresh on each call.
        return new Hours(3L, -3L);
    }
}
