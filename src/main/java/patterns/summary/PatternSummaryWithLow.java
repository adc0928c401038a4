/*
 * Pattern chart whose line labels depend on variant. Variant 1 gives the defaults with keys 54, 70
 * and 250 set explicitly, and 70 coloured low_500 with a 5.0f argument. Any other variant returns
 * the default labels unchanged.
 */
package patterns.summary;

import com.roche.smartguide.predict.eu.R;

import app.chart.pattern.UnbandedPattern;
import app.common.CoroutineBuildersKt;
import app.graph2.GraphSpec;
import app.graph2.LineAndLabelData;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PatternSummaryWithLow extends UnbandedPattern {
    public final int variant;

    public PatternSummaryWithLow(String patternPeriodStart, String patternPeriodEnd, int target, Pair pair, int variant) {
        super(patternPeriodStart, patternPeriodEnd, target, pair);
        // Assigned before the checks below, so getLineLabels always sees the value passed in.
        this.variant = variant;
        // These checks run after super has already received both strings, so a null reaches the
        // superclass constructor before this throws.
        Intrinsics.checkNotNullParameter(patternPeriodStart, "patternPeriodStart");
        Intrinsics.checkNotNullParameter(patternPeriodEnd, "patternPeriodEnd");
    }

    @Override
    public Map getLineLabels() {
        switch (this.variant) {
            case 1: {
                // Variant 1 additionally highlights the low threshold line.
                Map map = MapsKt.toMutableMap(GraphSpec.GraphDefaults.buildLineLabels(this));
                int i = this.target;
                map.put(54, new LineAndLabelData(CoroutineBuildersKt.convertForUnit(54, i)));
                map.put(70, new LineAndLabelData(CoroutineBuildersKt.convertForUnit(70, i), R.color.low_500, 5.0f));
                map.put(250, new LineAndLabelData(CoroutineBuildersKt.convertForUnit(250, i)));
                return map;
            }
            default:
                // Returned as built, without the mutable copy that variant 1 makes.
                return GraphSpec.GraphDefaults.buildLineLabels(this);
        }
    }
}
