/*
 * Replaces the whole UI state with the given readings by date, marking loading complete unless the
 * session holds a user profile that is not yet loaded.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail

import cgm.CgmReading
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel.ZenlaVexLoadStatus
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel.ZenlaVexUiState
import java.time.LocalDate

internal suspend fun PatternIntervalSharedViewModel.applyLoadedData(readingsByDate: Map<LocalDate, List<CgmReading>>) {
    val userProfile = dependencies.session.userProfile
    uiState.value = ZenlaVexUiState(
        cgmByDate = readingsByDate,
        loadStatus = if (userProfile != null && !userProfile.isLoaded()) {
            ZenlaVexLoadStatus.STARTED
        } else {
            ZenlaVexLoadStatus.COMPLETED
        }
    )
}
