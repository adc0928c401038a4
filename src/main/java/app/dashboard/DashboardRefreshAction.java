package app.dashboard;

import app.async.CoroutineBuildersKt;
import app.syvador.AutomaticPairingCardViewModel;
import app.syvador.CheckConnectedCgmsLaunch;
import app.navigation.EventWrapper;
import app.services.ServiceLocator;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import v4.FragmentBindingUtils;

public final class DashboardRefreshAction extends Lambda implements Function0 {
    public final DashboardFragment fragment;

    public DashboardRefreshAction(DashboardFragment dashboardFragment) {
        super(0);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke() {
        // Unused read of the fragment's delegated property metadata.
        KProperty<Object>[] kPropertyArr = DashboardFragment.$$delegatedProperties;
        DashboardFragment dashboardFragment = this.fragment;
        dashboardFragment.getViewModel().trackCardInteraction();
        AutomaticPairingCardViewModel pairingViewModel = dashboardFragment.getPairingViewModel();
        pairingViewModel.stateLiveData.setValue(new EventWrapper<>(AutomaticPairingCardViewModel.PairingState.Disconnected.INSTANCE));
        CoroutineContext coroutineContext = new ServiceLocator().getPrimaryService();
        CoroutineBuildersKt.launch(FragmentBindingUtils.viewModelScope(pairingViewModel), coroutineContext, new CheckConnectedCgmsLaunch(pairingViewModel, null, true), 2);
        return Unit.INSTANCE;
    }
}
