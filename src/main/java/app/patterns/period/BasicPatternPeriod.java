/*
 * An in-range pattern period that only forwards its start, end, icon resource and range pair to
 * the base class.
 */
package app.patterns.period;

import app.chart.pattern.InRangePattern;
import kotlin.Pair;

public final class BasicPatternPeriod extends InRangePattern {
    public BasicPatternPeriod(
            String patternPeriodStart, String patternPeriodEnd, int iconRes, Pair inRange
    ) {
        super(patternPeriodStart, patternPeriodEnd, iconRes, inRange);
    }
}
