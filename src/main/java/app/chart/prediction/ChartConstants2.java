/*
 * Holds the default x-axis range, 0 to 10590000, shared by the prediction chart series.
 */
package app.chart.prediction;

import app.chart.Range;

public final class ChartConstants2 {
    public static final Range<NumericValue> DEFAULT_RANGE = new Range<>(new NumericValue(0L), new NumericValue(10590000L));

}
