package labels

import app.chart.LabelData
import app.chart.ViewDataPoint
import java.util.Locale

/** A glucose value (mg/dL) as the graph's y label: in mg/dL, or in mmol/L with one decimal when [bgUnit] is 2. */
fun formatLabel(bgUnit: Int, mgdl: Int): String =
    if (bgUnit == 2) String.format(Locale.getDefault(), "%.1f", mgdl / 18.0) else mgdl.toString()

/** A threshold the user has not set (0 or less) has no label. */
fun Int.isHidden(): Boolean = this <= 0

/** The points with the given labels, pairwise. */
fun List<ViewDataPoint>.zipLabels(labels: List<String>): List<LabelData> =
    zip(labels) { point, label -> LabelData(label, point) }
