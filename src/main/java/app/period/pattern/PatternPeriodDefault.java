/*
 * VeryLowRangePattern that keeps every base behaviour. It forwards start, end, the int and the
 * pair to the base constructor, then requires both period strings to be non-null. A null string
 * therefore throws only after the base constructor has already run.
 */
package app.period.pattern;

import app.chart.pattern.VeryLowRangePattern;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PatternPeriodDefault extends VeryLowRangePattern {
    public PatternPeriodDefault(String patternPeriodStart, String patternPeriodEnd, int i, Pair pair, int i2) {
        super(patternPeriodStart, patternPeriodEnd, i, pair);
        Intrinsics.checkNotNullParameter(patternPeriodStart, "patternPeriodStart");
        Intrinsics.checkNotNullParameter(patternPeriodEnd, "patternPeriodEnd");
    }
}
