package app.calendar

import calendar.CalendarConfigMapper
import calendar.CalendarConfigurationData
import java.time.LocalDate
import zenlavex.PatternIntervalUiModel

/** The calendar's configuration from a pattern screen's calendar state, under the name the day screen calls it. */
fun createCalendarState(
    config: PatternIntervalUiModel.CalendarConfigData,
    actionOnDateSelected: ((LocalDate) -> Any?)?,
    actionOnPageSelected: ((LocalDate, LocalDate) -> Unit)?,
): CalendarConfigurationData = CalendarConfigMapper.map(config, actionOnDateSelected, actionOnPageSelected)
