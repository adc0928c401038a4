/*
 * Converts a pattern screen's calendar config into the data the calendar view takes.
 */
package calendar

import app.calendar.CalendarLimit
import java.time.LocalDate
import zenlavex.PatternIntervalUiModel

/** A pattern screen's calendar state ([PatternIntervalUiModel.CalendarConfigData]) as the calendar view takes it. */
object CalendarConfigMapper {

    /**
     * The limits pair becomes a CalendarLimit of first and second; a null date action becomes a
     * callback that does nothing, while a null page action stays null.
     */
    @JvmStatic
    fun map(
        config: PatternIntervalUiModel.CalendarConfigData,
        actionOnDateSelected: ((LocalDate) -> Any?)?,
        actionOnPageSelected: ((LocalDate, LocalDate) -> Unit)?,
    ): CalendarConfigurationData = CalendarConfigurationData(
        CalendarLimit(config.limits.first, config.limits.second),
        config.markedDays,
        config.selectedDay,
        config.selectionAndMarkingColor,
        { date: LocalDate -> actionOnDateSelected?.invoke(date); Unit },
        actionOnPageSelected,
    )
}
