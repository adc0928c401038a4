package picker

import java.time.LocalDate

/** The dates a DatePickerView offers: none before [minDate], none after [maxDate] (no bound where null). */
data class DatePickerLimit(val minDate: LocalDate? = null, val maxDate: LocalDate? = null)
