/*
 * An in-range pattern period with fixed geometry: a zero offset and hours of 3 and -3, each built
 * fresh on every call.
 */
package app.patterns.period;

import app.chart.pattern.InRangePattern;
import app.graph2.Hours;
import app.graph2.Offset;
import kotlin.Pair;

public final class StandardPatternPeriod extends InRangePattern {
    public StandardPatternPeriod(
            String patternPeriodStart, String patternPeriodEnd, int iconRes, Pair inRange
    ) {
        super(patternPeriodStart, patternPeriodEnd, iconRes, inRange);
    }

    @Override
    public final Offset getOffset() {
        return new Offset(0, 0);
    }

    @Override
    public final Hours getHours() {
        return new Hours(3L, -3L);
    }
}
