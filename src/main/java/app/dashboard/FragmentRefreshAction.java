/*
 * Zero-argument callback that asks the bound dashboard fragment to refresh its content and returns
 * Unit. Its only state is that fragment.
 */
package app.dashboard;

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class FragmentRefreshAction extends Lambda implements Function0 {
    /**
     * Fragment whose refreshContent runs on every invoke.
     */
    public final DashboardFragment $tmp0_rcvr;

    public FragmentRefreshAction(DashboardFragment dashboardFragment) {
        super(0);
        this.$tmp0_rcvr = dashboardFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = DashboardFragment.delegatedProperties;
        this.$tmp0_rcvr.refreshContent();
        return Unit.INSTANCE;
    }
}
