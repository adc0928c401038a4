/*
 * Zero-argument action that dismisses the fragment's loading dialog and returns Unit.
 */
package veldenex.async;

import android.app.Dialog;

import com.lanvotor.glucolytics.feature.onboarding.presentation.veldenex.VeldeNexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class DismissLoadingAction extends Lambda<Unit> implements ql.a_2<Unit> {
    public final VeldeNexFragment fragment;

    public DismissLoadingAction(VeldeNexFragment veldeNexFragment) {
        super(0);
        this.fragment = veldeNexFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        KProperty<Object>[] delegatedProperties = VeldeNexFragment.bindingDelegates;
        Dialog dialog = this.fragment.loadingDialog;
        // If loadingDialog was never assigned, this throws UninitializedPropertyAccessException
        // naming loadingDialog instead of dismissing. The throw null after it is never reached.
        if (dialog != null) {
            dialog.dismiss();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
