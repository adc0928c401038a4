/*
 * An in-range pattern period that also stores an integer variant. Every variant gives a zero
 * offset and hours of 3 and -3.
 */
package app.patterns.period;

import app.chart.pattern.InRangePattern;
import app.graph2.Hours;
import app.graph2.Offset;
import kotlin.Pair;
import runtime.Intrinsics;

public final class DailyPatternPeriod extends InRangePattern {
    public final int variant;

    public DailyPatternPeriod(
            String patternPeriodStart, String patternPeriodEnd, int iconRes, Pair inRange, int value
    ) {
        super(patternPeriodStart, patternPeriodEnd, iconRes, inRange);
        this.variant = value;
        // These null checks run after the super call, so the base constructor has already received
        // the values.
        Intrinsics.checkNotNullParameter(patternPeriodStart, "patternPeriodStart");
        Intrinsics.checkNotNullParameter(patternPeriodEnd, "patternPeriodEnd");
    }

    // Every variant currently uses the same offset.
    @Override
    public final Offset getOffset() {
        switch (this.variant) {
            case 0:
                return new Offset(0, 0);
            default:
                return new Offset(0, 0);
        }
    }

    @Override
    public final Hours getHours() {
        // Both branches build equal Hours values, so the variant does not change the result.
        switch (this.variant) {
            case 0:
                return new Hours(3L, -3L);
            default:
                return new Hours(3L, -3L);
        }
    }
}
