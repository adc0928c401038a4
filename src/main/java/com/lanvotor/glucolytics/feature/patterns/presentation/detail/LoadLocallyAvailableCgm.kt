/*
 * Narrows the local CGM lookup to one date for the current pattern data; loadCalendarInterval
 * checks the returned map for an empty start day.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail

import cgm.CgmReading
import app.graph2.GraphHours
import java.time.LocalDate
import kotlinx.coroutines.Deferred

internal suspend fun PatternIntervalSharedViewModel.loadLocallyAvailableCgmForDate(date: LocalDate, graphHoursDeferred: Deferred<GraphHours>): Map<LocalDate, List<CgmReading>> {
    val currentPatternData = patternData
    return loadLocallyAvailableCgm(
        currentPatternData,
        listOf(date),
        graphHoursDeferred
    )
}
