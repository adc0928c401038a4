package helpers

import android.content.res.Resources
import dates.startOfWeek
import java.time.LocalDate

/** The first day of [date]'s week in the language the app's [resources] use. */
fun weekStartOf(resources: Resources, date: LocalDate): LocalDate = date.startOfWeek(resources.configuration.locales[0])
