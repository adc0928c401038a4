package ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.ui.common.DialogButtonData
import app.ui.common.DialogContentData
import com.roche.smartguide.predict.eu.R

/** A dialog with [content]'s title and message and one button that runs [button]'s action, as the simulator's login shows its errors. */
fun createDialog(fragment: Fragment, content: DialogContentData, button: DialogButtonData, cancelable: Boolean): AlertDialog =
    AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogStyle)
        .setTitle(content.title)
        .setMessage(content.description)
        .setPositiveButton(button.buttonText) { _, _ -> button.onClick() }
        .setCancelable(cancelable)
        .create()
