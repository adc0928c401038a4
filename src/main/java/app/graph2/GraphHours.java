/*
 * Value pair of formatted window start and end strings built by GraphDefaults.buildGraphHours and
 * read back by buildHourLabels and ChartUtils.countHours.
 */
package app.graph2;

import androidx.activity.g_2;

import rl.Intrinsics;

public final class GraphHours {

    public final String graphStart;
    public final String graphEnd;

    /**
     * Arguments are stored without null checks, but hashCode dereferences both, so instances that
     * get hashed need non-null strings.
     */
    public GraphHours(String start, String end) {
        graphStart = start;
        graphEnd = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GraphHours)) {
            return false;
        }
        GraphHours graphHours = (GraphHours) other;
        return Intrinsics.areEqual(graphStart, graphHours.graphStart) && Intrinsics.areEqual(graphEnd, graphHours.graphEnd);
    }

    @Override
    public final int hashCode() {
        return graphEnd.hashCode() + (graphStart.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return g_2.b(
                new StringBuilder("GraphHours(graphStart=").append(graphStart).append(", graphEnd="),
                graphEnd,
                ")"
                );
    }
}
