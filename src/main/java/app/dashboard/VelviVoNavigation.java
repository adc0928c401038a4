/*
 * Action that sends the dashboard fragment to the sleep_genius_outside_timeframe_fragment
 * destination through its navigation helper, passing the fragment as the origin. Unlike the card
 * handlers, it records no interaction.
 */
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
        DashboardFragment dashboardFragment = this.fragment;
        dashboardFragment.getNavigationHelper().navigateTo(R.id.sleep_genius_outside_timeframe_fragment, dashboardFragment);
        return Unit.INSTANCE;
    }
}
