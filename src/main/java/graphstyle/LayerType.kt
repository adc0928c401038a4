package graphstyle

import app.graphstyle.CurveType

/** GraphView's drawing layers: the curve type each layer draws. */
object LayerType {
    /** The prediction's band between its lower and upper bound, filled. */
    @JvmField val AREA = CurveType.PREDICTION_AREA
    /**
     * Several names here differ from their CurveType's name, so match layers by value rather than
     * by name.
     */
    @JvmField val TRIANGLE_MAX_RANGE = CurveType.TRIANGLE_UP
    @JvmField val TRIANGLE_MIN_RANGE = CurveType.TRIANGLE_DOWN
    @JvmField val TRIANGLE_NOW_UP = CurveType.TRIANGLE_NOW_UP
    @JvmField val TRIANGLE_NOW_DOWN = CurveType.TRIANGLE_NOW_DOWN
    /** The target range's band. */
    @JvmField val CLIP = CurveType.RECT_FULL
    /** The white covers left and right of the graph. */
    @JvmField val CUT = CurveType.RECT
    @JvmField val SELECTION = CurveType.SELECTION
    @JvmField val ANCHORS = CurveType.LABELS_X
    @JvmField val NODES = CurveType.POINTS
    @JvmField val LINE = CurveType.LINE
    @JvmField val MID_POINT = CurveType.POINT_NOW
    /** The prediction's lower and upper bound at each step, joined. */
    @JvmField val GAP = CurveType.PREDICTION_LINE
    /**
     * GRID draws the y-axis labels, and ANCHORS the x-axis labels.
     */
    @JvmField val GRID = CurveType.LABELS_Y
    @JvmField val BASE = CurveType.DOTTED_LINE
}
