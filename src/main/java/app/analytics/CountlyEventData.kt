package app.analytics

/** An analytics event: its name and its optional segmentation. */
data class CountlyEventData(
    val eventName: String,
    val segments: Map<String, Any?>?,
)
