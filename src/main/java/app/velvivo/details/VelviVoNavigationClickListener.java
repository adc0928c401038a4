/*
 * Click listener whose action code, fixed at construction, picks where the details fragment's
 * navigator goes. Action 0 goes back to the dashboard; any other value navigates to the intro
 * fragment with an argument bundle.
 */
package app.velvivo.details;

import android.os.Bundle;
import android.view.View;

import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsFragment;
import internal.Intrinsics;
import app.navigation.NavigationHelper;
import kotlin.reflect.KProperty;

public final class VelviVoNavigationClickListener implements View.OnClickListener {
    // 0 returns to the dashboard, any other value opens the Sleep Genius intro
    public final int action;
    public final VelviVoDetailsFragment fragment;

    public VelviVoNavigationClickListener(VelviVoDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        VelviVoDetailsFragment velviVoDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty<Object>[] kPropertyArr = VelviVoDetailsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(velviVoDetailsFragment, "this$0");
                // Hands the dashboard id to the navigator's popBackStackTo, the same call that
                // NavigateToDashboardAction makes.
                velviVoDetailsFragment.navigator.popBackStackTo(velviVoDetailsFragment, R.id.dashboard_fragment);
                return;
            default:
                KProperty<Object>[] kPropertyArr2 = VelviVoDetailsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(velviVoDetailsFragment, "this$0");
                Bundle bundle = new Bundle();
                // Only this boolean is passed, set to true, so code reading the intro
                // destination's arguments can tell it was reached from this screen.
                bundle.putBoolean("redirect_from_sg_result_screen", true);
                velviVoDetailsFragment.navigator.navigateWithArgs(velviVoDetailsFragment, R.id.sleep_genius_intro_fragment, bundle);
                return;
        }
    }
}
