package time

import java.time.format.DateTimeFormatter

/** The clock time shown on the dashboard's sleep prediction card. */
fun displayTimeFormatter(): DateTimeFormatter = TimeFormatters.get()
