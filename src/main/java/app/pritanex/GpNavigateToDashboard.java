/*
 * Zero-argument callback bound to a GeneralPredictionPagerFragment. On invoke it asks the
 * fragment's general view model to refresh with false, then pops the fragment's navigator back
 * stack to the dashboard destination, and returns Unit.
 */
package app.pritanex;

import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.feature.dashboard.presentation.pritanex.GeneralPredictionPagerFragment;

import app.functions.NullaryFunction;
import app.navigation.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class GpNavigateToDashboard extends Lambda<Object> implements NullaryFunction {
    public final GeneralPredictionPagerFragment fragment;

    public GpNavigateToDashboard(GeneralPredictionPagerFragment fragment) {
        // Arity 0 matches NullaryFunction, whose invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        GeneralPredictionPagerFragment generalPredictionPagerFragment = this.fragment;
        generalPredictionPagerFragment.getGeneralViewModel().refresh(false);
        generalPredictionPagerFragment.getNavigator().popBackStackTo(generalPredictionPagerFragment, R.id.dashboard_fragment);
        return Unit.INSTANCE;
    }
}
