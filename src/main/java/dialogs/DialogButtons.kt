package dialogs

import androidx.appcompat.app.AlertDialog
import app.ui.common.DialogButtonData
import app.ui.common.DialogPositiveClickListener

/** The dialog's positive button with the text and action of [button]. */
fun AlertDialog.Builder.setPositiveButton(button: DialogButtonData): AlertDialog.Builder =
    setPositiveButton(button.buttonText, DialogPositiveClickListener(button))

/** The dialog's negative button with the text and action of [button]. */
fun AlertDialog.Builder.setNegativeButton(button: DialogButtonData): AlertDialog.Builder =
    setNegativeButton(button.buttonText, DialogPositiveClickListener(button))
