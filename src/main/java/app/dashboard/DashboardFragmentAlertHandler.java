/*
 * Function reference that forwards each pairing state it receives to
 * DashboardFragment.updatePairingState, together with the bound fragment. The receiver given to
 * the constructor has to be a DashboardFragment, because invoke casts it.
 */
package app.dashboard;

import app.syvador.AutomaticPairingCardViewModel;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardFragmentAlertHandler extends FunctionReferenceImpl implements Function1 {
    public DashboardFragmentAlertHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        AutomaticPairingCardViewModel.PairingState pairingState = (AutomaticPairingCardViewModel.PairingState) obj;
        // A null argument fails here, reported under the name "p0", before the fragment is
        // touched.
        Intrinsics.checkNotNullParameter(pairingState, "p0");
        DashboardFragment.updatePairingState((DashboardFragment) this.receiver, pairingState);
        return Unit.INSTANCE;
    }
}
