/*
 * Builds the pattern's graph hours from its data and the current settings' time zone, then
 * finalizes the builder.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail

import app.graph2.GraphHours
import v4.FragmentBindingUtils

internal suspend fun PatternIntervalSharedViewModel.calculateGraphHours(): GraphHours {
    val currentPatternData = patternData
    return FragmentBindingUtils.buildGraphHours(
        currentPatternData,
        dependencies.settings.current.timeZone()
    ).build()
}
