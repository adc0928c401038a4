/*
 * Chart spec for a pattern graph with a 0 to 300 value axis. Its offsets, hour shifts, window,
 * hour labels and line labels all come unchanged from GraphDefaults. Only the detection period
 * strings, the target and the range come from the caller, and a single band below the range's
 * first value is shaded.
 */
package app.graph2;

import com.roche.smartguide.predict.eu.R;

import kotlin.Pair;

import app.strings.ContextStringProvider;
import app.util.ChartUtils;

import java.util.List;
import java.util.Map;

import rl.Intrinsics;

public final class PatternChart implements GraphSpec {

    public final String patternPeriodStart;
    public final String patternPeriodEnd;
    public final int target;
    public final Pair<Integer, Integer> range;

    public PatternChart(String patternPeriodStart, String patternPeriodEnd, int target, Pair<Integer, Integer> range) {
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
        return 300;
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
        // Rebuilds and reparses the graph window on every call, because nothing is cached.
        return ChartUtils.countHours(getGraphHours());
    }

    @Override
    public final Map<Integer, LineAndLabelData> getLineLabels() {
        return GraphSpec.GraphDefaults.buildLineLabels(this);
    }

    @Override
    public final int getTarget() {
        return target;
    }

    @Override
    public final DetectionTime getDetectionTime() {
        // Returns a new DetectionTime on each call. It is compared by value, so repeated results
        // are equal but not identical.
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
        // One band from the range's first value down to 0. A null range throws when getMasks is
        // called, not at construction.
        return ChartUtils.listOf(
                new GraphMask(
                        ((Number) range.getFirst()).intValue(),
                        0,
                        ContextStringProvider.getColor(R.color.low_500)
                )
                );
    }
}
