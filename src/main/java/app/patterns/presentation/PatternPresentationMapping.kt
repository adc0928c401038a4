package app.patterns.presentation

import app.pattern.PatternPresentationData
import app.resources.ResourceStrings
import pattern.PatternData
import java.time.ZonedDateTime

/** [PatternDataToPresentationMapperKt.mapToPresentation] with the glucose unit as receiver, as Kotlin callers call it. */
fun Int.mapToPresentation(resourceProvider: ResourceStrings, pattern: PatternData, now: ZonedDateTime): PatternPresentationData? =
    PatternDataToPresentationMapperKt.mapToPresentation(this, resourceProvider, pattern, now)
