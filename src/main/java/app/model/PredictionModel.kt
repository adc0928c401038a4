package app.model

/** One point of the general glucose prediction: the value and its bounds, [offset] minutes after the last CGM value. */
data class PredictionModel(
    val lowerBound: Double,
    val offset: Int,
    val upperBound: Double,
    val value: Double,
)
