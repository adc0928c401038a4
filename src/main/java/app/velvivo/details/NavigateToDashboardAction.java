/*
 * No-argument callback bound to a VelviVoDetailsFragment; it returns to the dashboard destination
 * through the fragment's navigator and yields Unit.
 */
package app.velvivo.details;

import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsFragment;
import functions.Function0;
import internal.Lambda;
import app.navigation.NavigationHelper;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class NavigateToDashboardAction extends Lambda implements Function0 {
    public final VelviVoDetailsFragment $fragment;

    public NavigateToDashboardAction(VelviVoDetailsFragment velviVoDetailsFragment) {
        super(0);
        this.$fragment = velviVoDetailsFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] kPropertyArr = VelviVoDetailsFragment.bindingProperties;
        VelviVoDetailsFragment fragment = this.$fragment;
        // Performs the same navigation as action 0 of VelviVoNavigationClickListener, packaged as
        // a Function0 for code that takes a plain callback.
        fragment.navigator.popBackStackTo(fragment, R.id.dashboard_fragment);
        return Unit.INSTANCE;
    }
}
