package app.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** Colours the shown dialog's confirming button (a warning: withdraw a consent). */
fun AlertDialog.applyButtonColor(color: Int) {
    // getButton is null before the dialog is shown or when it has no positive button. In that case
    // nothing is coloured.
    getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(color)
}
