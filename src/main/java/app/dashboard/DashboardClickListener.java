/*
 * Handles clicks for two dashboard actions in one listener class, picking the action from the
 * position given at construction.
 */
package app.dashboard;

import android.view.View;

import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * 0 opens the information screen; every other value refreshes the dashboard.
     */
    public final int position;
    public final DashboardFragment fragment;

    public DashboardClickListener(DashboardFragment dashboardFragment, int id) {
        this.position = id;
        this.fragment = dashboardFragment;
    }


    @Override
    public final void onClick(View v) {
        switch (this.position) {
            case 0:
                // The fragment is the navigation origin and no arguments are passed.
                this.fragment.getNavigationHelper().navigateTo(R.id.information_fragment, this.fragment, null);
                return;
            default:
                KProperty<Object>[] kPropertyArr = DashboardFragment.delegatedProperties;
                DashboardFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any position other than 0 lands here, for example 1 or 7, and builds a refresh
                // action for the fragment that runs at once.
                new DashboardRefreshAction(fragment).invoke();
                return;
        }
    }
}
