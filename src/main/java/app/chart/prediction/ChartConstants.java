/*
 * Builds two shared axis ranges once at class load: glucose from -30 to 324, and a normalized
 * range from NormalizedValue.ZERO to NormalizedValue.ONE.
 */
package app.chart.prediction;

import app.chart.NormalizedValue;
import app.chart.Range;

public final class ChartConstants {

    public static final Range<GlucoseValue> glucoseRange;
    public static final Range<NormalizedValue> typeRange;

    static {
        GlucoseValue lowerBound = new GlucoseValue(-30);
        GlucoseValue upperBound = new GlucoseValue(324);
        // Range is built without type arguments, so only the field declaration fixes its element
        // type.
        glucoseRange = new Range( lowerBound, upperBound);
        NormalizedValue unusedZero = NormalizedValue.ZERO;
        NormalizedValue typeMin = NormalizedValue.ZERO;
        NormalizedValue typeMax = NormalizedValue.ONE;
        typeRange = new Range(typeMin, typeMax);
    }
}
