package dates

import java.time.format.DateTimeFormatter

/** Reads the build time as the build writes it (an ISO zoned date-time, e.g. 2024-10-29T16:13:59Z[Etc/UTC]). */
fun buildTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
