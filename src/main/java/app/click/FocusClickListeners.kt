package app.click

import android.view.View
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationFragment
import focus.async.SchedulePatternNotificationAction

/**
 * The shared click listener (R8 merged them) DatePickerClickListener(target, kind), with the pattern focus screen's
 * kind only: 15, its save button saves the focus with the picked reminder (as the error dialog's retry does).
 */
fun DatePickerClickListener(target: Any, kind: Int): View.OnClickListener = View.OnClickListener {
    // Only kind 15 exists; any other kind throws on click, not when the listener is made. Target
    // must be a FocusOnPatternNotificationFragment or the cast throws.
    when (kind) {
        15 -> SchedulePatternNotificationAction(target as FocusOnPatternNotificationFragment).invoke()
        else -> throw IllegalStateException("DatePickerClickListener: no click of kind $kind")
    }
}
