/*
 * Low-range chart pattern whose variant chooses both the graph offset and the hour window, falling
 * back to GraphSpec defaults.
 */
package app.pattern2;

import kotlin.Pair;

import app.graph2.GraphSpec;
import app.graph2.Hours;
import app.graph2.Offset;

import app.chart.pattern.LowRangePattern;

import rl.Intrinsics;

public final class PatternPeriodSecondary extends LowRangePattern {
    public final int variant;

    public PatternPeriodSecondary(String patternPeriodStart, String patternPeriodEnd, int target, Pair inRange, int variant) {
        super(patternPeriodStart, patternPeriodEnd, target, inRange);
        this.variant = variant;
        Intrinsics.f(patternPeriodStart, "patternPeriodStart");
        Intrinsics.f(patternPeriodEnd, "patternPeriodEnd");
    }

    @Override
    public final Offset getOffset() {
        // Variant 0 gives Offset(0, 0) and variant 2 gives Offset(-3, 2). Any other value, such as
        // 1, uses the default offset.
        switch (variant) {
            case 0:
                return new Offset(0, 0);
            case 2:
                return new Offset(-3, 2);
            default:
                return GraphSpec.Companion.defaultOffset();
        }
    }

    @Override
    public final Hours getHours() {
        // Only variant 0 overrides the hours, with Hours(3, -3). Variant 2 keeps the default hours
        // even though it changes the offset.
        switch (variant) {
            case 0:
                return new Hours(3L, -3L);
            default:
                return GraphSpec.Companion.defaultHours();
        }
    }
}
