package overlay

import app.chart.DataPoint
import app.chart.prediction.GlucoseValue
import app.chart.prediction.NumericValue

/**
 * GlucoseChartModel's "topCoverRangeRight": the white rectangle (CurveType.RECT) over the upper
 * right of the dashboard graph, past the prediction's last step, from the top of the glucose axis
 * down by [steps] five-minute steps' worth of the axis' upper margin.
 */
class TopCoverRange(steps: Int) {
    /**
     * With steps 3, the edge runs from (9,780,000 ms, 330) at the prediction's end to (10,590,000
     * ms, 300) at the graph's end.
     */
    @JvmField
    val points: List<DataPoint<NumericValue, GlucoseValue>> = listOf(
        DataPoint(NumericValue(LAST_PREDICTION_STEP), GlucoseValue(TOP + steps * MARGIN)),
        DataPoint(NumericValue(GRAPH_END), GlucoseValue(TOP)),
    )

    companion object {
        /** The now line (43 min) plus the prediction's 24 five-minute steps. */
        const val LAST_PREDICTION_STEP = 2580000L + 24 * 300000L
        /** ChartConstants2.DEFAULT_RANGE's end. */
        const val GRAPH_END = 10590000L
        const val TOP = 300
        const val MARGIN = 10
    }
}
