package app.nav

import android.view.View
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationFragment
import focus.async.ResetPatternAction

/** ClickHandler(target, kind) of the pattern focus screen: 18, its toolbar's close leaves it unsaved (as back does). */
fun ClickHandler(target: FocusOnPatternNotificationFragment, kind: Int): View.OnClickListener = View.OnClickListener {
    // Only kind 18 exists here; any other kind throws when tapped, not when the listener is made.
    when (kind) {
        18 -> ResetPatternAction(target).invoke()
        else -> throw IllegalStateException("ClickHandler: no click of kind $kind")
    }
}
