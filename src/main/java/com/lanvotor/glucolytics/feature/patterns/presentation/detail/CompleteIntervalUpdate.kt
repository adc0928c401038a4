/*
 * Passes the interval bounds and the still-pending graph-hours deferred straight on to
 * updateIntervalState, without awaiting it here.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail

import app.graph2.GraphHours
import java.time.LocalDate
import kotlinx.coroutines.Deferred

internal suspend fun PatternIntervalSharedViewModel.completeIntervalUpdate(start: LocalDate, end: LocalDate, graphHoursDeferred: Deferred<GraphHours>) {
    this.updateIntervalState(start, end, graphHoursDeferred)
}
