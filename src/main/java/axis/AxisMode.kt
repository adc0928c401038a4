package axis

/** Which axis labels a graph draws (GraphView's axisMode attribute: 0 none, 1 x, 2 y, otherwise both). */
enum class AxisMode {
    /**
     * Kept in the attribute's order: NONE 0, X 1, Y 2; XY takes every other value.
     */
    NONE,
    X,
    Y,
    XY,
}
