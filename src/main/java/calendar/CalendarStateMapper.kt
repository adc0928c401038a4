package calendar

import java.time.LocalDate
import zenlavex.PatternIntervalUiModel

/** [CalendarConfigMapper] under the name and parameter names the month tab gives it. */
object CalendarStateMapper {
    /**
     * onDateRangeChange's result is dropped so it fits the page callback; when it is null, no page
     * callback is set.
     */
    fun map(
        config: PatternIntervalUiModel.CalendarConfigData,
        onDatesSelected: ((LocalDate) -> Any?)?,
        onDateRangeChange: ((Any, Any) -> Any?)?,
    ): CalendarConfigurationData = CalendarConfigMapper.map(
        config, onDatesSelected, onDateRangeChange?.let { change -> { start: LocalDate, end: LocalDate -> change(start, end); Unit } },
    )
}
