/*
 * Holds shared chart settings. Six colour ints are read from resources once, when the class
 * initialises. Each instance carries its providers and a fixed range for the sleep curve. Two
 * static helpers build a numeric axis range with headroom and convert minutes to milliseconds.
 */
package app.defaults;

import app.chart.Range;

import app.graph.CurveModelSpace;
import app.graph.NumericValue;

import app.schedule.curve.EventCurveBuilder;

import app.strings.ContextStringProvider;

import com.roche.smartguide.predict.eu.R;

public final class ChartDefaults {
    public static final int brandColor;
    public static final int charcoalColor;
    public static final int grayLightColor;
    public static final int grayMediumColor;
    public static final int secondaryCharcoalColor;
    public static final int whiteColor;
    public final DefaultProvidersHolder defaults;
    public final EventCurveBuilder curveProvider;
    public final Range<CurveModelSpace> sleepRange;

    static {
        // Runs once, on class initialisation, so the first use of any static member or constructor
        // triggers these resource lookups. Every caller then shares the same values.
        charcoalColor = ContextStringProvider.getColor(R.color.charcoal);
        brandColor = ContextStringProvider.getColor(R.color.brand);
        grayLightColor = ContextStringProvider.getColor(R.color.grayLight);
        secondaryCharcoalColor = ContextStringProvider.getColor(R.color.charcoal);
        grayMediumColor = ContextStringProvider.getColor(R.color.grayMedium);
        whiteColor = ContextStringProvider.getColor(R.color.white);
    }

    public ChartDefaults(DefaultProvidersHolder defaultProvidersHolder, EventCurveBuilder curveProvider) {
        this.defaults = defaultProvidersHolder;
        this.curveProvider = curveProvider;
        // Each instance gets its own Range object, but the bounds are always 0 to 21,600,000,
        // whatever the constructor arguments are.
        this.sleepRange = new Range<>(new CurveModelSpace(0L), new CurveModelSpace(21600000L));
    }

    public static Range createRange(int max) {
        // The upper bound adds 70 to max, so max 180 gives 0..250. The sum is int arithmetic, so a
        // max above Integer.MAX_VALUE − 70 wraps to a negative bound. This Range is raw, unlike
        // the typed sleepRange.
        return new Range(new NumericValue(0), new NumericValue(max + 70));
    }

    public static long toMillis(int totalMinutes) {
        // The long literal makes the product long, so large minute counts do not overflow int. For
        // example, 90 gives 5,400,000.
        return totalMinutes * 60000L;
    }
}
