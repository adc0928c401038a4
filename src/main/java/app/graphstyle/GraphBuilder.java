package app.graphstyle;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GraphBuilder {
    public final GraphCommands graph;
    public ArrayList nodes;

    public GraphBuilder(GraphCommands graph) {
        Intrinsics.checkNotNullParameter(graph, "graph");

        this.graph = graph;
    }
}
