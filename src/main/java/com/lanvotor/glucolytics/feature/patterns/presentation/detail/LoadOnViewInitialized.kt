package com.lanvotor.glucolytics.feature.patterns.presentation.detail

import core.ViewFinder
import java.time.LocalDate
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun PatternIntervalSharedViewModel.loadOnViewInitialized(start: LocalDate, end: LocalDate) {
    coroutineScope {
        val eventsDateAsLocalDateList = async {
            buildEventDates()
        }

        // Start graphHours calculation in parallel with buildEventDates
        val graphHours = async {
            calculateGraphHoursOnInit()
        }

        // Event dates are awaited here, but graphHours is handed over still deferred, so its work
        // can overlap the CGM load.
        val readingsByDate = loadLocallyAvailableCgm(
            patternData,
            eventsDateAsLocalDateList.await(),
            graphHours
        )

        // Only an empty list for today triggers the interval update; a missing entry for start
        // falls through to publishing the cached data.
        if (readingsByDate[start]?.isEmpty() == true &&
            ViewFinder.isToday(start, dateProvider.today())
        ) {
            // Our cached version doesn't have the current day data
            updateIntervalState(start, end, graphHours)
        } else {
            // Publish already loaded data on Main dispatcher
            withContext(dispatchers.main()) {
                applyLoadedData(readingsByDate)
            }
        }
    }
}
