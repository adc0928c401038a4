/*
 * Builds six chart points, all at normalized position 0.928, listing glucose limits from the top
 * down: 300, hyper, upper, lower, hypo and 0.
 */
package ranges;

import ao.o_2;

import app.chart.DataPoint;
import app.chart.NormalizedValue;

import app.prediction2.TargetRangeData;

import dn.i_2;

import java.util.List;

import app.chart.prediction.GlucoseValue;

public final class TargetRangeSet {

	public final List<DataPoint<NormalizedValue, GlucoseValue>> ranges;

	public TargetRangeSet(TargetRangeData targetRangeData, int unit) {
		int hyper = targetRangeData.hyper;
		// A hyper value above 300 is cut to 300, so 350 gives 300; with unit 2 it is also set to
		// 300 when o_2.K holds for it.
		if (hyper > 300 || unit == 2 && o_2.K(hyper)) hyper = 300;

		int upper = targetRangeData.upper;
		// Upper is never capped for size, only replaced by 300 under unit 2 when o_2.K holds.
		if (unit == 2 && o_2.K(upper)) upper = 300;

		this.ranges = i_2.Y(
				new DataPoint(new NormalizedValue(0.928), new GlucoseValue(300)),
				new DataPoint(new NormalizedValue(0.928), new GlucoseValue(hyper)),
				new DataPoint(new NormalizedValue(0.928), new GlucoseValue(upper)),
				new DataPoint(new NormalizedValue(0.928), new GlucoseValue(targetRangeData.lower)),
				new DataPoint(new NormalizedValue(0.928), new GlucoseValue(targetRangeData.hypo)),
				new DataPoint(new NormalizedValue(0.928), new GlucoseValue(0))
		);
	}

}
