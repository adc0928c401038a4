/*
 * A no-argument function object whose invoke returns a new RangeHelper. Its single INSTANCE fills
 * GlucoseChartModel's rangeHelperLazy through z_2.w.
 */
package app.chart.prediction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RangeHelperFactory extends Lambda implements Function0 {
    public static final RangeHelperFactory INSTANCE = new RangeHelperFactory(0);

    public RangeHelperFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new RangeHelper();
    }
}
