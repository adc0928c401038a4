package ui

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.roche.smartguide.predict.eu.R

/**
 * Shows a calendar day that is no longer selected: a day of the pattern ([isMarked]) in [markingColor], any other day
 * in the calendar's day style.
 */
fun setLabelState(view: TextView, markingColor: Int, isMarked: Boolean) {
    view.background = null
    view.setTextAppearance(R.style.CalendarDay)
    // Set after the style, or the style's text colour would replace the marking colour.
    if (isMarked) {
        view.setTextColor(ContextCompat.getColor(view.context, markingColor))
    }
}
