/*
 * Wraps the fragment's refreshDashboard call in a no-argument function object, so the refresh can
 * be handed to other code and run later.
 */
package app.dashboard;

import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class RefreshDashboardAction extends Lambda implements Function0 {
    public final DashboardFragment fragment;

    public RefreshDashboardAction(final DashboardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = DashboardFragment.delegatedProperties;
        // Each invoke triggers one refresh and returns Unit.
        this.fragment.refreshDashboard();
        return Unit.INSTANCE;
    }
}
