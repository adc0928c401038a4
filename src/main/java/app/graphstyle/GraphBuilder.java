package app.graphstyle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GraphBuilder {
    public final GraphCommands graph;
    /**
     * Raw list, null until assigned; viewSpaces instead starts empty.
     */
    public ArrayList nodes;

    /** The chart models as the view last measured them: points in view coordinates, with their style. */
    public java.util.List<app.chart.ViewSpaceData> viewSpaces = new ArrayList<>();

    public GraphBuilder(GraphCommands graph) {
        // Throws on a null graph.
        Intrinsics.checkNotNullParameter(graph, "graph");

        this.graph = graph;
    }
}
