package app.chart

// The chart's points under the parameter names that GraphView uses: Kotlin cannot name the
// parameters of a Java constructor. The trailing marker keeps positional calls on the constructors.

internal fun ViewDataPoint(viewX: Float, viewY: Float, inRange: Boolean, marker: Unit = Unit): ViewDataPoint =
    ViewDataPoint(viewX, viewY, inRange)

/**
 * Named calls land here and go on positionally; marker never needs to be passed.
 */
internal fun NormalizedDataPoint(
    normalizedX: NormalizedValue,
    normalizedY: NormalizedValue,
    inRange: Boolean,
    marker: Unit = Unit,
): NormalizedDataPoint = NormalizedDataPoint(normalizedX, normalizedY, inRange)

/**
 * Same pattern as above: label first, then the point it is drawn at.
 */
internal fun LabelData(label: String, viewDataPoint: ViewDataPoint, marker: Unit = Unit): LabelData =
    LabelData(label, viewDataPoint)
