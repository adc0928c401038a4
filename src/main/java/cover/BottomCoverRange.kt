package cover

import app.chart.DataPoint
import app.chart.prediction.GlucoseValue
import app.chart.prediction.NumericValue
import overlay.TopCoverRange

/**
 * GlucoseChartModel's "bottomCoverRangeRight": the white rectangle (CurveType.RECT) under the
 * glucose axis' zero on the graph's right, past the prediction's last step.
 */
class BottomCoverRange {
    /**
     * Two corners of the rectangle: the last prediction step at glucose 0, and the graph's end at
     * three margins below zero.
     */
    @JvmField
    val points: List<DataPoint<NumericValue, GlucoseValue>> = listOf(
        DataPoint(NumericValue(TopCoverRange.LAST_PREDICTION_STEP), GlucoseValue(0)),
        DataPoint(NumericValue(TopCoverRange.GRAPH_END), GlucoseValue(-TopCoverRange.MARGIN * 3)),
    )
}
