package ui.click

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.contactus.ContactUsFragment2

/**
 * The contact screen's kind of the shared click listener (R8 merged them) ClickDispatcher(kind, owner, payload):
 * 2, call the phone number shown; 3, the pattern week's reminder switch (ui/click/ClickDispatcher.java, whose other kinds need the pattern screens).
 */
fun ClickDispatcher(kind: Int, owner: Any, payload: Any): View.OnClickListener = View.OnClickListener {
    // The casts of owner and payload depend on kind, so a listener built with mismatched arguments
    // throws ClassCastException only when clicked.
    when (kind) {
        3 -> {
            // the pattern week's reminder switch: the reminder's date, time and repeat can be changed while it is on
            val checked = (owner as androidx.appcompat.widget.SwitchCompat).isChecked
            // requireView throws IllegalStateException while the week fragment has no view.
            val week = (payload as app.patterns.week.PatternWeekDetailsFragment).requireView()
            week.findViewById<View>(com.roche.smartguide.predict.eu.R.id.dateTimePicker).isEnabled = checked
            week.findViewById<View>(com.roche.smartguide.predict.eu.R.id.repeatDropdown).isEnabled = checked
        }
        // The number is read from the TextView at click time. ACTION_DIAL opens the dialer without
        // placing the call.
        2 -> (owner as ContactUsFragment2).startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + (payload as TextView).text)))
        // a logbook entry (DiaryListAdapter): the list's click listener gets the entry
        5 -> @Suppress("UNCHECKED_CAST") (owner as ((Any) -> Any?)?)?.invoke(payload)
        else -> throw IllegalStateException("ClickDispatcher: no click of kind $kind")
    }
}
