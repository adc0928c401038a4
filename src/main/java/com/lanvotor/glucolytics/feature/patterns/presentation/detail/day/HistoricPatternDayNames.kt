package com.lanvotor.glucolytics.feature.patterns.presentation.detail.day

import com.lanvotor.glucolytics.core.uicomponents.calendar.GlucolyticsCalendar
import com.lanvotor.glucolytics.feature.patterns.databinding.FragmentPatternDayDetailsBinding
import com.lanvotor.glucolytics.feature.patterns.databinding.PatternDetectionToolbarBinding
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import java.time.LocalDate
import patterns.daydetail.PatternDayViewModel

// The names under which the past pattern's day (HistoricPatternDayDetailsFragment) reads the shared pattern state,
// the day's view model, its calendar and its layout; each hands on to the member that does it.

/** The past pattern's day opened for the stored pattern [patternId]: loads it ([PatternIntervalSharedViewModel.load]). */
fun PatternIntervalSharedViewModel.setPattern(patternTitle: Int, patternDetailsTitle: Int, patternId: String, patternDescription: String) =
    load(patternTitle, patternDetailsTitle, patternId, patternDescription)

/** A day was picked in the shown [firstDate] to [secondDate]: their CGM values are loaded. */
fun PatternIntervalSharedViewModel.loadInterval(firstDate: LocalDate, secondDate: LocalDate) = updateDateRange(firstDate, secondDate)

/** The calendar shows [firstDate] to [secondDate]: their CGM values are loaded. */
fun PatternIntervalSharedViewModel.onIntervalShown(firstDate: LocalDate, secondDate: LocalDate) = updateDateRange(firstDate, secondDate)

/** A day was picked: its note ([PatternDayViewModel.selectDay]). */
fun PatternDayViewModel.selectDate(date: LocalDate) = selectDay(date)

/** The day screen's week calendar. */
val FragmentPatternDayDetailsBinding.calendar: GlucolyticsCalendar get() = weekCalendar

/** The first and last day the calendar shows. */
val GlucolyticsCalendar.shownInterval: Pair<LocalDate, LocalDate> get() = getShownInterval()

/** The toolbar's title, which the past pattern's day shows its date in. */
val PatternDetectionToolbarBinding.rootView get() = toolbarTitle
