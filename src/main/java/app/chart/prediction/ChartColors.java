/*
 * Holds two color ints, each read once at class load through ContextStringProvider.getColor using
 * a fixed resource id.
 */
package app.chart.prediction;

import app.strings.ContextStringProvider;

public final class ChartColors {

    public static final int toScreen;
    public static final int fromScreen;

    static {
        toScreen = ContextStringProvider.getColor(2131034347);

        fromScreen = ContextStringProvider.getColor(2131034233);

    }
}
