/*
 * VeryLowRangePattern whose offset depends on an int variant chosen at construction. Only variant
 * 1 has its own offset; every other value uses the graph's default offset.
 */
package app.period.pattern;

import app.chart.pattern.VeryLowRangePattern;
import app.graph2.GraphSpec.GraphDefaults;
import app.graph2.Offset;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PatternPeriodVariant extends VeryLowRangePattern {
    /**
     * Read only by getOffset; any int is accepted.
     */
    public final int variant;

    public PatternPeriodVariant(String patternPeriodStart, String patternPeriodEnd, int i, Pair pair, int variant) {
        super(patternPeriodStart, patternPeriodEnd, i, pair);
        this.variant = variant;
        // The null checks run after super, so the base constructor has already seen the strings
        // when a null is rejected.
        Intrinsics.checkNotNullParameter(patternPeriodStart, "patternPeriodStart");
        Intrinsics.checkNotNullParameter(patternPeriodEnd, "patternPeriodEnd");
    }

    @Override
    public final Offset getOffset() {
        // Example: variant 1 returns Offset(-3, 2), while 0, 2 or any other value falls through to
        // GraphDefaults.Companion.defaultOffset().
        switch (this.variant) {
            case 1:
                return new Offset(-3, 2);
            default:
                return GraphDefaults.Companion.defaultOffset();
        }
    }
}
