/*
 * A low-range pattern whose graph offset and hour window depend on an integer variant given at
 * construction.
 */
package app.patterns.period2;

import app.chart.pattern.LowRangePattern;
import app.graph2.GraphSpec;
import app.graph2.Hours;
import app.graph2.Offset;

import internal.Intrinsics;

import kotlin.Pair;

public final class PatternPeriod extends LowRangePattern {

    /**
     * Chooses the graph framing: 0 and 3 select fixed values, and every other number falls back to
     * the GraphSpec defaults.
     */
    public final int variant;

    public PatternPeriod(String patternPeriodStart, String patternPeriodEnd, int periodIndex, Pair thresholdTint, int variant) {
        super(patternPeriodStart, patternPeriodEnd, periodIndex, thresholdTint);
        this.variant = variant;
        Intrinsics.checkNotNullParameter(patternPeriodStart, "patternPeriodStart");
        Intrinsics.checkNotNullParameter(patternPeriodEnd, "patternPeriodEnd");
    }

    @Override
    public final Offset getOffset() {
        switch (this.variant) {
            case 0: return new Offset(0, 0);
            case 3: return new Offset(0, 0);
            default: return GraphSpec.Companion.defaultOffset();
        }
    }

    @Override
    public final Hours getHours() {
        switch (this.variant) {
            // Variant 0 or 3 gets Hours(3, -3); variant 1 or 2, for example, takes
            // GraphSpec.Companion.defaultHours() instead.
            case 0: return new Hours(3L, -3L);
            case 3: return new Hours(3L, -3L);
            default: return GraphSpec.Companion.defaultHours();
        }
    }
}
