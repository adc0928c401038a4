package com.lanvotor.glucolytics.feature.patterns.presentation.detail

import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel.ZenlaVexLoadStatus
import java.time.LocalDate
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun PatternIntervalSharedViewModel.loadCalendarInterval(start: LocalDate, end: LocalDate) {
    coroutineScope {
        // Calculate graphHours on IO dispatcher while preparing local CGM
        val graphHours = async(dispatchers.io()) {
            calculateGraphHours()
        }

        val locallyAvailableCgmDataForDate = withContext(dispatchers.io()) {
            loadLocallyAvailableCgmForDate(start, graphHours)
        }

        // Only a start day stored with no values asks the backend. A start day that is absent from
        // the map, which is null here, takes the local branch.
        if (locallyAvailableCgmDataForDate[start]?.isEmpty() == true) {
            // The tabs show loading before the backend request starts.
            uiState.update { it.copy(loadStatus = ZenlaVexLoadStatus.STARTED) }
            // Complete the update on IO dispatcher
            withContext(dispatchers.io()) {
                completeIntervalUpdate(start, end, graphHours)
            }
        } else {
            // the stored values of the pattern's days: a load cancelled after it stored them has not published them
            val readings = withContext(dispatchers.io()) { loadLocallyAvailableCgm(patternData, buildEventDates(), graphHours) }
            // Publishes the stored values and completes the load, even when some days have no
            // values.
            uiState.update { it.copy(cgmByDate = readings, loadStatus = ZenlaVexLoadStatus.COMPLETED) }
        }
    }
}
