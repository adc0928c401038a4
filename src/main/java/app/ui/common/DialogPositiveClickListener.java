/*
 * Runs the stored DialogButtonData's buttonAction on each click, ignoring the dialog and which
 * button was pressed, exactly as DialogPositiveActionListener does.
 */
package app.ui.common;

import android.content.DialogInterface;

import rl.l_2;

public final class DialogPositiveClickListener implements DialogInterface.OnClickListener {
    public final DialogButtonData buttonData;

    public DialogPositiveClickListener(DialogButtonData buttonData) {
        this.buttonData = buttonData;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogButtonData buttonData = this.buttonData;
        l_2.f(buttonData, "$dialogPositiveButton");
        buttonData.buttonAction.invoke();
    }
}
