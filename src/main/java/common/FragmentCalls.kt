package common

import android.view.View
import androidx.fragment.app.Fragment
import app.logging.AppLogger

/** Notes that [fragment]'s screen is shown again. */
fun onFragmentResumed(fragment: Fragment) = AppLogger.d("${fragment.javaClass.simpleName} resumed")

/** Shows this view. */
fun View.show() {
    // Shows a GONE or INVISIBLE view; on a visible view it changes nothing.
    visibility = View.VISIBLE
}
