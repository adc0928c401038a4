package app.calendar

/** What a page of GlucolyticsCalendar shows: one day picked in a week, a week, or a month (the calendar's mode attribute). */
enum class CalendarMode { DAY, WEEK, MONTH }
