/*
 * Holds two chart points with glucose 300, at normalized positions 0 and 0.93, spanning that
 * stretch at one level.
 */
package ranges;

import app.chart.DataPoint;
import app.chart.NormalizedValue;

import dn.i_2;

import java.util.List;

import app.chart.prediction.GlucoseValue;

public final class HighRangeDefaults {

	public final List<DataPoint<NormalizedValue, GlucoseValue>> ranges = i_2.Y(
			new DataPoint(NormalizedValue.ZERO, new GlucoseValue(300)),
			new DataPoint(new NormalizedValue(0.93), new GlucoseValue(300))
	);

	public HighRangeDefaults() {}

}
