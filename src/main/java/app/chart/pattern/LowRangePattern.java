/*
 * Chart variant for the lower end of the scale: top value 300, with two shaded bands, 70 to 54 in
 * low_500 and 54 to 0 in veryLow_500. Lines at 70 and 54 are added to the default line set from
 * GraphSpec.GraphDefaults. The period strings, target and range pair are set once in the
 * constructor and returned unchanged. Hour data and hour labels are built by GraphDefaults from
 * this object.
 */
package app.chart.pattern;

import com.roche.smartguide.predict.eu.R;

import dn.CoroutineBuildersKt;

import kotlin.Pair;

import fl.MapsKt;

import java.util.List;
import java.util.Map;

import app.graph2.DetectionTime;
import app.graph2.GraphHours;
import app.graph2.GraphMask;
import app.graph2.GraphSpec;
import app.graph2.Hours;
import app.graph2.LineAndLabelData;

import app.strings.ContextStringProvider;

import rl.Intrinsics;

/**
 * Abstract; getHours is the only override a subclass can replace.
 */
public abstract class LowRangePattern implements GraphSpec {
    public final Pair<Integer, Integer> inRange;
    public final String periodEnd;
    public final String periodStart;
    public final int target;

    /**
     * Unlike its sibling variants, this constructor also passes the range pair, here named
     * inRangeArea, to Intrinsics.f along with the period strings.
     */
    public LowRangePattern(String patternPeriodStart, String patternPeriodEnd, int target, Pair<Integer, Integer> inRangeArea) {
        Intrinsics.f(patternPeriodStart, "patternPeriodStart");
        Intrinsics.f(patternPeriodEnd, "patternPeriodEnd");
        Intrinsics.f(inRangeArea, "inRangeArea");
        this.periodStart = patternPeriodStart;
        this.periodEnd = patternPeriodEnd;
        this.target = target;
        this.inRange = inRangeArea;
    }

    @Override
    public Hours getHours() {
        return GraphSpec.GraphDefaults.defaultHours();
    }

    @Override
    public final int getMaxValue() {
        // The in-range and very-low variants share this 300; the high and unbanded variants use
        // 400.
        return 300;
    }

    @Override
    public final DetectionTime getDetectionTime() {
        return new DetectionTime(this.periodStart, this.periodEnd);
    }

    @Override
    public final Pair<Integer, Integer> getRange() {
        return this.inRange;
    }

    @Override
    public final GraphHours getGraphHours() {
        return GraphSpec.GraphDefaults.buildGraphHours(this);
    }

    @Override
    public final int getHourCount() {
        // Each count rebuilds the hour data through getGraphHours.
        return CoroutineBuildersKt.I(getGraphHours());
    }

    @Override
    public final List<String> getLabels() {
        return GraphSpec.GraphDefaults.buildHourLabels(this);
    }

    @Override
    public final Map<Integer, LineAndLabelData> getLineLabels() {
        // The default map passes through MapsKt.k0 and is then written to, so the entries put
        // below override any default lines keyed 70 or 54.
        Map<Integer, LineAndLabelData> map = MapsKt.k0(GraphSpec.GraphDefaults.buildLineLabels(this));
        // Only the 70 line carries low_500 and 5.0F; the 54 line uses the one-argument
        // constructor.
        map.put(70, new LineAndLabelData(CoroutineBuildersKt.E0(70, this.target), R.color.low_500, 5.0F));
        map.put(54, new LineAndLabelData(CoroutineBuildersKt.E0(54, this.target)));
        return map;
    }

    @Override
    public final List<GraphMask> getMasks() {
        // Bands are listed highest first and share the 54 edge, together covering 70 down to 0
        // with no gap.
        return CoroutineBuildersKt.Y(new GraphMask[]{new GraphMask(70, 54, ContextStringProvider.getColor(R.color.low_500)), new GraphMask(54, 0, ContextStringProvider.getColor(R.color.veryLow_500))});
    }

    @Override
    public final int getTarget() {
        return this.target;
    }

}
