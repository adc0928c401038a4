package listeners

import android.view.View
import app.patterns.detail.PatternMonthDetailsFragment

/**
 * The shared click listener (R8 merged them) DatePickerClickListener(target, kind), as the pattern tabs use it:
 * 16, the month tab's focus button opens the focus on the pattern. Its other kinds are app.ui.datepicker's.
 */
fun DatePickerClickListener(target: Any, kind: Int): View.OnClickListener = when (kind) {
    // The cast happens on the click, so passing a target that is not a PatternMonthDetailsFragment
    // with kind 16 throws only when tapped.
    16 -> View.OnClickListener { (target as PatternMonthDetailsFragment).viewModel.focusPattern() }
    else -> app.ui.datepicker.DatePickerClickListener(target, kind)
}
