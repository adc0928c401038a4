/*
 * Wraps a whole-number glucose reading as a double so it serves as a chart Measurable, ordered
 * through Measurable.ValueComparator.
 */
package app.chart.prediction;

import app.chart.Measurable;

public final class GlucoseValue implements Measurable {

    public final double value;

    public GlucoseValue(int glucoseValue) {
        this.value = ((double) glucoseValue);
    }

    @Override
    public int compareTo(Measurable o) {
        return Measurable.ValueComparator.compare(this, (Measurable)o);
    }

    @Override
    public double getValue() {
        return this.value;
    }


}
