/*
 * Dismisses the dialog on click for every type except 0, for which this listener does nothing.
 */
package app.ui.common;

import android.content.DialogInterface;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileFragment;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public DismissDialogClickListener(int type) {
        this.type = type;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only the exact value 0 skips dismiss, so 1, -1 and any other int all dismiss.
        switch (this.type) {
            case 0:
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
