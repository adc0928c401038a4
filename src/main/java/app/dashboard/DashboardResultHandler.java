/*
 * Lets a one-argument function reference forward pairing state changes to the dashboard fragment:
 * invoke casts its argument to a pairing state, null-checks it, and passes it with the bound
 * fragment to onPairingStateChanged.
 */
package app.dashboard;

import app.syvador.AutomaticPairingCardViewModel;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardResultHandler extends FunctionReferenceImpl implements Function1 {
    public DashboardResultHandler(int p0, Object p1, Class p2, String p3, String p4, int p5) {
        // The bound object given here becomes receiver, which invoke casts to DashboardFragment.
        super(p0, p1, p2, p3, p4, p5);
    }

    @Override
    public final Object invoke(Object p0) {
        AutomaticPairingCardViewModel.PairingState pairingState = (AutomaticPairingCardViewModel.PairingState) p0;
        Intrinsics.checkNotNullParameter(pairingState, "p0");
        DashboardFragment.onPairingStateChanged((DashboardFragment) this.receiver, pairingState);
        return Unit.INSTANCE;
    }
}
