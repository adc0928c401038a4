/*
 * Pattern chart whose line labels are the defaults for this pattern, with entries for keys 54, 70
 * and 250 set explicitly. Each value is converted with the pattern's target, and only 250 also
 * gets the veryHigh_500 colour and a 5.0f argument.
 */
package patterns.summary;

import com.roche.smartguide.predict.eu.R;

import app.chart.pattern.UnbandedPattern;
import app.common.CoroutineBuildersKt;
import app.graph2.GraphSpec;
import app.graph2.LineAndLabelData;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class PatternSummary extends UnbandedPattern {
    public PatternSummary(String patternPeriodStart, String patternPeriodEnd, int target, Pair inRangeRatio) {
        super(patternPeriodStart, patternPeriodEnd, target, inRangeRatio);

    }

    @Override
    public Map<Integer, LineAndLabelData> getLineLabels() {
        // Copying into a mutable map leaves the default map untouched, and each put below replaces
        // any default entry that has the same key.
        Map map = MapsKt.toMutableMap(GraphSpec.GraphDefaults.buildLineLabels(this));
        int i = this.target;
        map.put(54, new LineAndLabelData(CoroutineBuildersKt.convertForUnit(54, i)));
        map.put(70, new LineAndLabelData(CoroutineBuildersKt.convertForUnit(70, i)));
        map.put(250, new LineAndLabelData(CoroutineBuildersKt.convertForUnit(250, i), R.color.veryHigh_500, 5.0f));
        return map;
    }
}
