package app.ui.common

import android.content.DialogInterface

/**
 * DialogClickListener(target, 1) of the first commit (app/ui/common/DialogClickListener.java, not in the build: its
 * other kinds need the missing SplashActivity): a dialog's negative button runs its action.
 */
fun DialogClickListener(button: DialogButtonData, kind: Int): DialogInterface.OnClickListener =
    DialogInterface.OnClickListener { _, _ ->
        when (kind) {
            // Only kind 1 is handled. Any other kind throws when the button is clicked, not when
            // the listener is built.
            1 -> button.buttonAction.invoke()
            else -> throw IllegalStateException("DialogClickListener: no click of kind $kind")
        }
    }
