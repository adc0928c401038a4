/*
 * Chart variant for the top of the scale: top value 400, a single shaded band from 400 to 250 in
 * veryHigh_500, and one extra line at 250 added to the default line set. The period strings,
 * target and range pair are fixed at construction and returned unchanged. Hour data, hour labels
 * and the default lines come from GraphSpec.GraphDefaults with this object passed in. The offset
 * and hours both come from GraphDefaults.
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
import app.graph2.Offset;

import app.strings.ContextStringProvider;

import rl.Intrinsics;

/**
 * getOffset and getHours stay overridable; every other override is final.
 */
public abstract class VeryHighRangePattern implements GraphSpec {
    public final String periodEnd;
    public final Pair<Integer, Integer> inRange;
    public final String periodStart;
    public final int target;

    @Override
    public final int getMaxValue() {
        return 400;
    }

    @Override
    public final List<String> getLabels() {
        return GraphSpec.GraphDefaults.buildHourLabels(this);
    }

    @Override
    public final int getHourCount() {
        // Recomputed on each call through getGraphHours; no value is kept.
        return CoroutineBuildersKt.I(getGraphHours());
    }

    @Override
    public final Map<Integer, LineAndLabelData> getLineLabels() {
        // The map is held as a raw Map, so the put below is not type-checked against Integer keys.
        Map map = MapsKt.k0(GraphSpec.GraphDefaults.buildLineLabels(this));
        // Adds one line at 250 with veryHigh_500 and 5.0F, replacing any default entry keyed 250;
        // no 180 line is added, unlike the high variant.
        map.put(250, new LineAndLabelData(CoroutineBuildersKt.E0(250, target), R.color.veryHigh_500, 5.0F));
        return map;
    }

    @Override
    public Offset getOffset() {
        return GraphSpec.GraphDefaults.defaultOffset();
    }

    /**
     * The range pair is stored unchanged; only the period strings are passed to Intrinsics.f.
     */
    public VeryHighRangePattern(String patternPeriodStart, String patternPeriodEnd, int target, Pair<Integer, Integer> inRange) {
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
        // The same 400 to 250 band the high variant draws first, without its 250 to 180 band.
        return CoroutineBuildersKt.X(new GraphMask(400, 250, ContextStringProvider.getColor(R.color.veryHigh_500)));
    }

    @Override
    public Hours getHours() {
        return GraphSpec.GraphDefaults.defaultHours();
    }
}
