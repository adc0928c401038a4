package focus.async

import androidx.annotation.StringRes
import com.roche.smartguide.predict.eu.R

/** The reminder's repeat choices, in the dropdown's order (the save reads the position: once, every day, every week). */
enum class RepeatOption(@StringRes val labelRes: Int) {
    /**
     * Keep this order: the save turns the dropdown's position into these entries, so reordering
     * changes what is saved.
     */
    ONCE(R.string.patterns_focus_once),
    EVERY_DAY(R.string.patterns_focus_everyDay),
    EVERY_WEEK(R.string.patterns_focus_everyWeek),
    ;

    /** The label, under the name the pattern week gives it (app.patterns.repeat.PatternRepeat). */
    val titleRes: Int get() = labelRes

    /**
     * NEVER is the same instance as ONCE, so the two always compare equal.
     */
    companion object {
        /** ONCE, under the name the pattern week gives it: a reminder that doesn't repeat. */
        @JvmField
        val NEVER = ONCE
    }
}
