/*
 * Watches UI state for the connect screen of the wrapped fragment and toggles that fragment's
 * connect button. A Hide state makes the button invisible, a Show state makes it visible, and any
 * other state leaves it alone. Equality and hashing both come from a function reference bound to
 * the same fragment.
 */
package devices.confidence;

import android.view.View;

import androidx.lifecycle.Observer;

import app.zentaria.ZentaRiaViewModel;
import com.lanvotor.glucolytics.feature.devices.presentation.branevia.cgm.confidence.ConfidenceConnectFragment;

import disconnect.ConnectFragment;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ConfidenceConnectObserver implements Observer, FunctionAdapter {
    public final ConfidenceConnectFragment fragment;

    public ConfidenceConnectObserver(ConfidenceConnectFragment confidenceConnectFragment) {
        this.fragment = confidenceConnectFragment;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        // The reference has arity 1 and is bound to the wrapped fragment. A new one is built on
        // every call, so equals and hashCode rely on the reference's own value equality and not on
        // identity.
        return new FunctionReferenceImpl(1, this.fragment, ConfidenceConnectFragment.class, "handleEvents", "handleEvents(Lcom/lanvotor/glucolytics/core/shared/presentation/cs/ZentaRiaViewModel$UiModel;)V", 0);
    }

    @Override
    public final void onChanged(Object obj) {
        ZentaRiaViewModel.UiState state = (ZentaRiaViewModel.UiState) obj;
        ConnectFragment confidenceConnectFragment = this.fragment;
        if (Intrinsics.areEqual(state, ZentaRiaViewModel.UiState.Hide.INSTANCE)) {
            View view = confidenceConnectFragment.getBinding().connectButton;
            // 4 is View.INVISIBLE, which hides the button but keeps its layout space; the 0 below
            // is View.VISIBLE.
            view.setVisibility(4);
        } else if (Intrinsics.areEqual(state, ZentaRiaViewModel.UiState.Show.INSTANCE)) {
            View view2 = confidenceConnectFragment.getBinding().connectButton;
            view2.setVisibility(0);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object that is both an Observer and a FunctionAdapter can be equal. hashCode
        // uses the same delegate, so the two stay consistent.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
