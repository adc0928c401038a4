/*
 * Click handler for the dashboard fragment that logs a card interaction on the fragment's view
 * model and then dismisses the dialog owned by its dialog helper.
 */
package app.dashboard;

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class DashboardDismissAction extends Lambda implements Function0 {
    public final DashboardFragment fragment;

    public DashboardDismissAction(DashboardFragment dashboardFragment) {
        super(0);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invoke() {
        // Unused read of the fragment's delegated property metadata.
        KProperty<Object>[] kPropertyArr = DashboardFragment.$$delegatedProperties;
        DashboardFragment dashboardFragment = this.fragment;
        // Tracking runs before dismiss, so the interaction is recorded before the dialog goes
        // away.
        dashboardFragment.getViewModel().trackCardInteraction();
        dashboardFragment.getDialogHelper().dismiss();
        return Unit.INSTANCE;
    }
}
