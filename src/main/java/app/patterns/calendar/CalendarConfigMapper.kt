package app.patterns.calendar

/**
 * The pattern calendars' state mapper, under the name and package the week tab imports it by: the form that takes
 * the calendar's handlers as the decompiled lambdas are typed (calendar.CalendarStateMapper, as the month tab).
 */
typealias CalendarConfigMapper = calendar.CalendarStateMapper
