package app.graphstyle

/**
 * How a chart model is drawn (StyleData.type). The order matters: GlucoseChartModel shifts the
 * current-value marker by the shape's ordinal (7 and 8 are the "now" triangles).
 */
enum class CurveType {
    POINT_NOW,
    CURVE,
    PREDICTION_LINE,
    POINTS,
    RECT_FULL,
    LINE,
    DOTTED_LINE,
    /**
     * TRIANGLE_NOW_UP has ordinal 7 and TRIANGLE_NOW_DOWN has 8, so any entry inserted above them
     * shifts both.
     */
    TRIANGLE_NOW_UP,
    TRIANGLE_NOW_DOWN,
    RECT,
    LABELS_X,
    LABELS_Y,
    TRIANGLE_UP,
    TRIANGLE_DOWN,
    PREDICTION_AREA,
    SELECTION,
}
