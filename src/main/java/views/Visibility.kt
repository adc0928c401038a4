package views

import android.view.View

/** Shows [view] (the past pattern's day's graph progress). */
fun setVisible(view: View) {
    // This only ever sets VISIBLE, and it never hides the view.
    view.visibility = View.VISIBLE
}
