package app.dashboard;

import app.navigation.NavigationHelper;
import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class VelviVoNavigation extends Lambda implements Function0 {
    public final DashboardFragment fragment;

    public VelviVoNavigation(DashboardFragment dashboardFragment) {
        super(0);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke() {
        // Unused read of the fragment's delegated property metadata.
        KProperty<Object>[] kPropertyArr = DashboardFragment.$$delegatedProperties;
        DashboardFragment dashboardFragment = this.fragment;
        dashboardFragment.getViewModel().trackVelviVoInteraction();
        dashboardFragment.navigationHelper.getClass();
        NavigationHelper.navigateTo(R.id.sleep_genius_outside_timeframe_fragment, dashboardFragment);
        return Unit.INSTANCE;
    }
}
