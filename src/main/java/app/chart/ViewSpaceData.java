/*
 * Bundles the list of view-space points with the style used to draw them, as an immutable holder
 * compared by list contents and style.
 */
package app.chart;

import app.graphstyle.StyleData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * View-space points and style of a chart.
 */
public final class ViewSpaceData {
    public final List<ViewDataPoint> points;

    public final StyleData style;

    /**
     * Accepts a raw ArrayList and stores it unchecked as a list of ViewDataPoint, so element types
     * are not verified here.
     */
    public ViewSpaceData(ArrayList points, StyleData style) {
        this.points = points;
        this.style = style;
    }

    public ViewSpaceData(List<ViewDataPoint> points, StyleData style) {
        this.points = points;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ViewSpaceData)) return false;

        ViewSpaceData that = (ViewSpaceData) other;

        // List equality is ordered and element-wise; style is dereferenced on this side, so it
        // must be non-null.
        if (!Objects.equals(this.points, that.points)) return false;

        if (!this.style.equals(that.style)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.points.hashCode();
        result = 31 * result + this.style.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ViewSpaceData(points=" + this.points + ", style=" + this.style + ")";
    }
}
