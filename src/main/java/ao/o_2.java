package ao;

// R8-merged alias of kotlin.ResultKt: c0 = throwOnFailure and the app function P (time-zone offset).
public final class o_2 {
    public static void c0(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    /** App function merged into the facade: the UTC offset of [time] in minutes (the profile's tzoffset). */
    public static int P(java.time.ZonedDateTime time) { return time.getOffset().getTotalSeconds() / 60; }

    /** App function merged into the facade (the CGM disconnect dialog): the shown [dialog]'s positive button in [color]. */
    public static void b0(androidx.appcompat.app.AlertDialog dialog, int color) {
        // getButton returns null until the dialog has been shown, so call this only after show().
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setTextColor(color);
    }

    /**
     * App function merged into the facade (the dashboard graph's y labels, TargetRangeSet): whether [mgDl]
     * shown in mmol/L (one decimal) is the axis' top label, 300 mg/dL's 16.7.
     */
    public static boolean K(int mgDl) { return Math.round(mgDl / 18.0 * 10) >= Math.round(300 / 18.0 * 10); }

    /** App function merged into the facade: the graph's y labels (GlucoseChartModel) from TargetRangeSet's points, one per value. */
    public static java.util.ArrayList<app.labels.LabelContent> v(java.util.List<app.chart.DataPoint<app.chart.NormalizedValue, app.chart.prediction.GlucoseValue>> points) {
        java.util.ArrayList<app.labels.LabelContent> labels = new java.util.ArrayList<>();
        // Labels are keyed on the y value only.
        java.util.Set<Double> seen = new java.util.HashSet<>();
        for (app.chart.DataPoint<app.chart.NormalizedValue, app.chart.prediction.GlucoseValue> point : points) {
            // add returns false for a value already seen, so a repeated y value keeps the x of its
            // first point. Labels stay in the order of first appearance.
            if (seen.add(point.yValue.value)) labels.add(new app.labels.LabelContent(point.xValue, point.yValue.value));
        }
        return labels;
    }
}
