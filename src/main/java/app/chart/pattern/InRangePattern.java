/*
 * Chart variant whose only shaded band is the stored range pair itself, drawn in the inRange_500
 * color, with a top value of 300 and the default line labels left unchanged. The period strings,
 * target and range are fixed at construction and returned as given. Hour data, hour labels and
 * line labels all come from GraphSpec.GraphDefaults with this object passed in. Unlike the high
 * and low variants, it overrides getOffset with the default offset.
 */
package app.chart.pattern;

import com.roche.smartguide.predict.eu.R;

import dn.CoroutineBuildersKt;

import kotlin.Pair;

import java.util.List;
import java.util.Map;

import app.graph2.DetectionTime;
import app.graph2.GraphHours;
import app.graph2.GraphMask;
import app.graph2.GraphSpec;
import app.graph2.Hours;
import app.graph2.LineAndLabelData;
import app.graph2.Offset;

import app.strings.ContextStringProvider;

import rl.Intrinsics;

/**
 * getOffset and getHours stay open to subclasses; every other override here is final.
 */
public abstract class InRangePattern implements GraphSpec {
    public final String periodEnd;
    public final Pair<Integer, Integer> inRange;
    public final String periodStart;
    public final int target;

    @Override
    public final int getMaxValue() {
        return 300;
    }

    @Override
    public final List<String> getLabels() {
        return GraphSpec.GraphDefaults.buildHourLabels(this);
    }

    @Override
    public final int getHourCount() {
        // Rebuilds the hour data through getGraphHours on each call; nothing is cached.
        return CoroutineBuildersKt.I(getGraphHours());
    }

    @Override
    public final Map<Integer, LineAndLabelData> getLineLabels() {
        return GraphSpec.GraphDefaults.buildLineLabels(this);
    }

    @Override
    public Offset getOffset() {
        return GraphSpec.GraphDefaults.defaultOffset();
    }

    /**
     * The range pair is stored without any step on it, and getMasks is the method that unboxes it.
     */
    public InRangePattern(String patternPeriodStart, String patternPeriodEnd, int target, Pair<Integer, Integer> inRange) {
        Intrinsics.f(patternPeriodStart, "patternPeriodStart");
        Intrinsics.f(patternPeriodEnd, "patternPeriodEnd");
        this.periodStart = patternPeriodStart;
        this.periodEnd = patternPeriodEnd;
        this.target = target;
        this.inRange = inRange;
    }

    @Override
    public final int getTarget() {
        return this.target;
    }

    @Override
    public final DetectionTime getDetectionTime() {
        // Each call returns a fresh DetectionTime from the two stored period strings.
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
    public final List<GraphMask> getMasks() {
        Pair range = this.inRange;
        // The pair's first element goes where the other variants put the larger value, so the pair
        // is expected in that order. A null inRange ends here in a NullPointerException on
        // getFirst.
        return CoroutineBuildersKt.X(new GraphMask(((Number) range.getFirst()).intValue(), ((Number) range.getSecond()).intValue(), ContextStringProvider.getColor(R.color.inRange_500)));
    }

    @Override
    public Hours getHours() {
        return GraphSpec.GraphDefaults.defaultHours();
    }
}
