/*
 * Serves several dialog buttons through one listener class, where the constructor's type picks the
 * action to run. The target must be the object that branch casts it to, otherwise the click throws
 * ClassCastException.
 */
package app.ui.common;

import android.app.Activity;
import android.content.DialogInterface;

import app.logout2.LogoutViewModel;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileFragment;
import com.lanvotor.glucolytics.feature.splash.presentation.SplashActivity;

import rl.l_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Type 0 invokes target as a ql.a_2, and 1 runs a DialogButtonData's buttonAction. Type 2
        // runs a logout ConfirmationDialog's confirmedAction, and any other value finishes the
        // SplashActivity via finishAffinity.
        switch (this.type) {
            case 0:
                ql.a_2 positiveAction = (ql.a_2) this.target;
                l_2.f(positiveAction, "$positiveAction");
                positiveAction.invoke();
                return;
            case 1:
                DialogButtonData dialogButtonData = (DialogButtonData) this.target;
                l_2.f(dialogButtonData, "$dialogNegativeButton");
                dialogButtonData.buttonAction.invoke();
                return;
            case 2:
                LogoutViewModel.LogoutEvent.ConfirmationDialog confirmationDialog = (LogoutViewModel.LogoutEvent.ConfirmationDialog) this.target;
                kotlin.reflect.KProperty<Object>[] delegatedProperties = EditProfileFragment.$$delegatedProperties;
                l_2.f(confirmationDialog, "$confirmation");
                confirmationDialog.confirmedAction.invoke();
                return;
            default:
                Activity activity = (SplashActivity) this.target;
                int stable = SplashActivity.$stable;
                l_2.f(activity, "this$0");
                // Closes this activity and every activity below it in the current task that shares
                // its affinity.
                activity.finishAffinity();
                return;
        }
    }
}
