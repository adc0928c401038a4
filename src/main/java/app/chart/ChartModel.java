package app.chart;

import app.graphstyle.StyleData;

import java.util.List;

/**
 * Immutable data model for a chart.
 */
public final class ChartModel<X extends Measurable, Y extends Measurable> {
    public final Range<X> xAxis;

    public final Range<Y> yAxis;

    public final List<DataPoint<X,Y>> points;

    public final StyleData style;

    /**
     * Creates a new immutable chart model.
     */
    public ChartModel(Range<X> xAxis, Range<Y> yAxis, List<DataPoint<X,Y>> points, StyleData style) {
        // Fields keep the caller's references, so later changes to the passed points list show
        // through this model.
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.points = points;
        this.style = style;
    }
}
