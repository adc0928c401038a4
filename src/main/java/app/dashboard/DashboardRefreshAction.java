/*
 * Click handler that records a card interaction and then restarts automatic pairing. It first sets
 * a Disconnected(true) pairing state, wrapped in an EventWrapper, on the pairing view model's
 * state holder, then calls startPairing(true).
 */
package app.dashboard;

import app.syvador.AutomaticPairingCardViewModel;
import app.navigation.EventWrapper;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class DashboardRefreshAction extends Lambda implements Function0 {
    public final DashboardFragment fragment;

    public DashboardRefreshAction(DashboardFragment dashboardFragment) {
        super(0);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke() {
        // Unused read of the fragment's delegated property metadata.
        KProperty<Object>[] kPropertyArr = DashboardFragment.delegatedProperties;
        DashboardFragment dashboardFragment = this.fragment;
        dashboardFragment.getViewModel().trackCardInteraction();
        AutomaticPairingCardViewModel pairingViewModel = dashboardFragment.getPairingViewModel();
        // The Disconnected state is set before startPairing, so observers see the reset before any
        // state that pairing produces.
        pairingViewModel.stateLiveData.setValue(new EventWrapper<>(new AutomaticPairingCardViewModel.PairingState.Disconnected(true)));
        pairingViewModel.startPairing(true);
        return Unit.INSTANCE;
    }
}
