/*
 * No-argument callback bound to an EditVeldeNexFragment: when invoked it dismisses the fragment's
 * loadingDialog and then navigates back from the fragment, returning Unit.
 */
package app.veldenex;

import android.app.Dialog;

import app.navigation.NavigationUtils;
import com.lanvotor.glucolytics.feature.menu.presentation.profile.veldeNex.EditVeldeNexFragment;
import kotlin.Unit;
import app.functions.Function0;
import rl.Intrinsics;
import rl.Lambda;
import kotlin.reflect.KProperty;

public final class DismissLoadingAction extends Lambda implements Function0 {
    public final EditVeldeNexFragment this$0;

    public DismissLoadingAction(EditVeldeNexFragment editVeldeNexFragment) {
        // The 0 given to Lambda matches invoke taking no arguments.
        super(0);
        this.this$0 = editVeldeNexFragment;
    }

    /**
     * Dismisses the loading dialog and navigates back.
     */
    @Override
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = EditVeldeNexFragment.$$delegatedProperties;
        EditVeldeNexFragment fragment = this.this$0;
        Dialog dialog = fragment.loadingDialog;
        if (dialog == null) {
            // If loadingDialog was never assigned this throws, so neither the dismiss nor the
            // navigation runs.
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
        dialog.dismiss();
        NavigationUtils.navigateBack(fragment);
        return Unit.INSTANCE;
    }
}
