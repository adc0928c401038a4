/*
 * Builds chart points for the x axis, one per entry of indices made from IntRange(0, 5), each with
 * glucose -30 and a time offset in milliseconds.
 */
package ranges;

import com.roche.smartguide.predict.eu.R;

import app.chart.DataPoint;

import fl.n_2;
import fl.t_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chart.prediction.GlucoseValue;
import app.chart.prediction.NumericValue;

import app.strings.ContextStringProvider;

import kotlin.ranges.IntRange;

public final class DefaultTimeRanges {

	/**
	 * Resolved once, when the class loads, through ContextStringProvider.getColor.
	 */
	public static final int charcoalColor = ContextStringProvider.getColor(R.color.charcoal);
	// the name GlucoseChartModel gives the x labels' colour
	public static final int labelColor = charcoalColor;
	public final List<Integer> indices = t_2.p1(new IntRange(0, 5));
	public final ArrayList timeRanges = new ArrayList(n_2.F0(indices, 10));

	public DefaultTimeRanges() {
		Iterator<Integer> it = indices.iterator();
		while (it.hasNext()) {
			// Index 2 gives 2 × 1800000 + 780000 = 4380000 ms; the long literal keeps the product
			// in long arithmetic.
			int index = (it.next()).intValue();
			// one point every 30 minutes, starting 13 minutes in
			this.timeRanges.add(new DataPoint(new NumericValue(index * 1800000L + 780000L), new GlucoseValue(-30)));
		}
	}

}
