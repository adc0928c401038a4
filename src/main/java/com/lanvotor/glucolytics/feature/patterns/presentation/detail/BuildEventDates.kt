/*
 * Lists dates stepped by NextDayFunction for the pattern, from two months before its first event
 * (clamped by the date provider's start limit) up to ViewFinder.lastDate of that event.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail

import zenlavex.NextDayFunction
import core.ViewFinder
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.stream.Collectors
import java.util.stream.Stream
import util.clampDate
import v4.FragmentBindingUtils

internal suspend fun PatternIntervalSharedViewModel.buildEventDates(): ArrayList<LocalDate> {
    val currentPatternData = patternData
    val result: ArrayList<LocalDate> = ArrayList()
    val firstEvent = FragmentBindingUtils.firstEventDate(currentPatternData)
    // No first event leaves the list empty.
    if (firstEvent != null) {
        val lastEvent = ViewFinder.lastDate(firstEvent)
        val twoMonthsEarlier = firstEvent.minusMonths(2)
        val effectiveStart = clampDate(twoMonthsEarlier, dateProvider.startLimit())
        val daysStart = effectiveStart
        val nResults = ChronoUnit.DAYS.between(daysStart, lastEvent)
        // The limit is the day span plus one so both ends count, e.g. a 2-day span gives 3 dates;
        // a negative span gives none.
        val monthRange = Stream.iterate(daysStart, NextDayFunction())
            .limit((nResults + 1).coerceAtLeast(0))
            .collect(Collectors.toList())
        @Suppress("UNCHECKED_CAST") result.addAll(monthRange as List<LocalDate>)
    }
    return result
}
