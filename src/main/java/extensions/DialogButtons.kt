package extensions

import androidx.appcompat.app.AlertDialog

/** Colours the shown dialog's positive and negative buttons' text. */
fun setButtonsTextColor(dialog: AlertDialog, color: Int) {
    // getButton gives null when the dialog has no such button or isn't created yet, and that
    // button is skipped.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(color)
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(color)
}
