/*
 * No-argument callback bound to one dashboard fragment. Each invoke calls that fragment's
 * refreshContent and returns Unit, so it can be handed to code that expects a plain function.
 */
package app.dashboard;

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class FragmentReloadAction extends Lambda implements Function0 {
    /**
     * Fragment fixed at construction, so every invoke reloads this same instance.
     */
    public final DashboardFragment $tmp0_rcvr;

    public FragmentReloadAction(DashboardFragment dashboardFragment) {
        super(0);
        this.$tmp0_rcvr = dashboardFragment;
    }

    @Override
    public final Object invoke() {
        DashboardFragment dashboardFragment = this.$tmp0_rcvr;
        KProperty<Object>[] kPropertyArr = DashboardFragment.delegatedProperties;
        dashboardFragment.refreshContent();
        return Unit.INSTANCE;
    }
}
