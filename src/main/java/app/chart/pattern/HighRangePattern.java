/*
 * Holds the settings of one chart variant and serves them through GraphSpec. The two period
 * strings, the target and the range pair are fixed at construction and read back unchanged, while
 * the axis top, shaded bands and extra marker lines are constants. It shades two bands, 400 to 250
 * and 250 to 180, and adds labelled lines at 250 and 180 on top of the default line set. Hour
 * data, hour labels and the default lines come from GraphSpec.GraphDefaults, which is handed this
 * object.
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
 * Abstract, so a concrete subclass supplies any GraphSpec members not defined here; getHours stays
 * overridable while every other override is final.
 */
public abstract class HighRangePattern implements GraphSpec {
    public final Pair<Integer, Integer> inRange;
    public final String periodEnd;
    public final String periodStart;
    public final int target;

    /**
     * The range pair is stored as given, with nothing done to it first; only the two period
     * strings go to Intrinsics.f.
     */
    public HighRangePattern(String patternPeriodStart, String patternPeriodEnd, int target, Pair<Integer, Integer> inRange) {
        Intrinsics.f(patternPeriodStart, "patternPeriodStart");
        Intrinsics.f(patternPeriodEnd, "patternPeriodEnd");
        this.periodStart = patternPeriodStart;
        this.periodEnd = patternPeriodEnd;
        this.target = target;
        this.inRange = inRange;
    }

    @Override
    public Hours getHours() {
        return GraphSpec.GraphDefaults.defaultHours();
    }

    @Override
    public final DetectionTime getDetectionTime() {
        // A new DetectionTime is built on every call from the stored period strings.
        return new DetectionTime(this.periodStart, this.periodEnd);
    }

    @Override
    public final GraphHours getGraphHours() {
        return GraphSpec.GraphDefaults.buildGraphHours(this);
    }

    @Override
    public final int getHourCount() {
        // Goes through getGraphHours, so each count rebuilds the hour data via GraphDefaults
        // instead of reading a cached value.
        return CoroutineBuildersKt.I(getGraphHours());
    }

    @Override
    public final List<String> getLabels() {
        return GraphSpec.GraphDefaults.buildHourLabels(this);
    }

    @Override
    public final Map<Integer, LineAndLabelData> getLineLabels() {
        // The default map goes through MapsKt.k0 and is then written to, so the puts below replace
        // any default entries keyed 250 or 180, and the result always holds both keys.
        Map<Integer, LineAndLabelData> map = MapsKt.k0(GraphSpec.GraphDefaults.buildLineLabels(this));
        map.put(250, new LineAndLabelData(CoroutineBuildersKt.E0(250, this.target)));
        // Only the 180 line gets an explicit color and the 5.0F value; the 250 line uses the
        // one-argument LineAndLabelData constructor.
        map.put(180, new LineAndLabelData(CoroutineBuildersKt.E0(180, this.target), R.color.high_700, 5.0F));
        return map;
    }

    @Override
    public final int getMaxValue() {
        // Matches the upper edge of the 400 to 250 band in getMasks.
        return 400;
    }

    @Override
    public final List<GraphMask> getMasks() {
        // Bands are listed highest first, each given as its larger value, then its smaller value,
        // then a color; they share the 250 edge, so they meet without a gap.
        return CoroutineBuildersKt.Y(new GraphMask[]{new GraphMask(400, 250, ContextStringProvider.getColor(R.color.veryHigh_500)), new GraphMask(250, 180, ContextStringProvider.getColor(R.color.high_700))});
    }

    @Override
    public final Pair<Integer, Integer> getRange() {
        return this.inRange;
    }

    @Override
    public final int getTarget() {
        return this.target;
    }

}
