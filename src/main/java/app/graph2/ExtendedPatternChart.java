/*
 * Chart spec for a pattern graph with a 0 to 400 value axis, extra reference lines at 250 and 130,
 * and two colored bands above 130. The caller supplies the detection period strings, the target
 * and the range. Offsets, hour shifts, the graph window and the hour labels all come from
 * GraphDefaults, so each of those calls parses the period strings again.
 */
package app.graph2;

import com.roche.smartguide.predict.eu.R;

import kotlin.Pair;

import fl.e0_2;

import java.util.List;
import java.util.Map;

import app.strings.ContextStringProvider;
import app.util.ChartUtils;

import rl.Intrinsics;

public final class ExtendedPatternChart implements GraphSpec {

    public final String patternPeriodStart;
    public final String patternPeriodEnd;
    public final int target;
    public final Pair<Integer, Integer> range;

    public ExtendedPatternChart(String patternPeriodStart, String patternPeriodEnd, int target, Pair<Integer, Integer> range) {
        Intrinsics.checkNotNullParameter(patternPeriodStart, "patternPeriodStart");
        Intrinsics.checkNotNullParameter(patternPeriodEnd, "patternPeriodEnd");
        this.patternPeriodStart = patternPeriodStart;
        this.patternPeriodEnd = patternPeriodEnd;
        this.target = target;
        this.range = range;
    }

    @Override
    public final Offset getOffset() {
        return GraphSpec.GraphDefaults.defaultOffset();
    }

    @Override
    public final int getMaxValue() {
        return 400;
    }

    @Override
    public final List<String> getLabels() {
        return GraphSpec.GraphDefaults.buildHourLabels(this);
    }

    @Override
    public final Hours getHours() {
        return GraphSpec.GraphDefaults.defaultHours();
    }

    @Override
    public final int getHourCount() {
        // Rebuilds the graph window on every call, so period strings that fail to parse also fail
        // here, not only in getGraphHours.
        return ChartUtils.countHours(getGraphHours());
    }

    @Override
    public final Map<Integer, LineAndLabelData> getLineLabels() {
        Map deepMapBuilt = GraphSpec.GraphDefaults.buildLineLabels(this);
        // The result of e0_2.k0 receives the two extra lines. put replaces any entry already keyed
        // 250 or 130, for example a range bound equal to 130.
        Map map = e0_2.k0(deepMapBuilt);
        map.put(
                250,
                new LineAndLabelData(ChartUtils.formatHourLabel(250, target))
                );
        map.put(
                130,
                new LineAndLabelData(ChartUtils.formatHourLabel(130, target), R.color.high_700, 5.0f)
                );
        return map;
    }

    @Override
    public final int getTarget() {
        return target;
    }

    @Override
    public final DetectionTime getDetectionTime() {
        return new DetectionTime(patternPeriodStart, patternPeriodEnd);
    }

    @Override
    public final Pair<Integer, Integer> getRange() {
        return range;
    }

    @Override
    public final GraphHours getGraphHours() {
        return GraphSpec.GraphDefaults.buildGraphHours(this);
    }

    @Override
    public final List<GraphMask> getMasks() {
        // Bands are given upper value first: 250 down to 130, then 400 down to 250, the second
        // ending at getMaxValue. Colors are resolved here through ContextStringProvider, whereas
        // line labels keep the raw resource id.
        return ChartUtils.asList(
                new GraphMask[]{
                        new GraphMask(250, 130, ContextStringProvider.getColor(R.color.high_700)),
                        new GraphMask(400, 250, ContextStringProvider.getColor(R.color.veryHigh_500))
                }
                );
    }
}
