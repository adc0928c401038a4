package focus.async

import androidx.annotation.StringRes
import com.roche.smartguide.predict.eu.R

/** The reminder's repeat choices, in the dropdown's order (the save reads the position: once, every day, every week). */
enum class RepeatOption(@StringRes val labelRes: Int) {
    ONCE(R.string.patterns_focus_once),
    EVERY_DAY(R.string.patterns_focus_everyDay),
    EVERY_WEEK(R.string.patterns_focus_everyWeek),
}
