/*
 * Opens the held DatePickerView's date dialog on every click, whatever view was clicked.
 */
package picker

import android.view.View
import com.lanvotor.glucolytics.core.uicomponents.input.datepicker.DatePickerView

/** A DatePickerView's click (action 0): its date dialog. */
internal class DatePickerClickListener(
    private val view: DatePickerView,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(clicked: View?) {
        view.pickDate()
    }
}
