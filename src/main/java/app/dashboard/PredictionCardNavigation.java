/*
 * Click handler for a glucose prediction card that navigates from the card view to the general
 * prediction pager destination. It is built with the dashboard fragment and the card. invoke
 * fetches the fragment's navigation helper and checks that the card reference is non-null. It then
 * calls the static NavigationHelper.navigateFromView with the card and the destination id.
 */
package app.dashboard;

import app.navigation.NavigationHelper;
import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.core.uicomponents.cardview.GlucosePredictionCardView;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PredictionCardNavigation extends Lambda implements Function0 {
    public final DashboardFragment fragment;

    public final GlucosePredictionCardView PredictionCard;

    public PredictionCardNavigation(DashboardFragment dashboardFragment, GlucosePredictionCardView glucosePredictionCardView) {
        super(0);
        this.fragment = dashboardFragment;
        this.PredictionCard = glucosePredictionCardView;
    }

    @Override
    public final Object invoke() {
        NavigationHelper navigationHelper = this.fragment.getNavigationHelper();
        GlucosePredictionCardView glucosePredictionCardView = this.PredictionCard;
        // Throws, naming $this_with, if the card is null, before any navigation is attempted.
        Intrinsics.checkNotNullExpressionValue(glucosePredictionCardView, "$this_with");
        // Calling getClass() on the helper throws if getNavigationHelper returned null, even
        // though navigateFromView itself is static.
        navigationHelper.getClass();
        NavigationHelper.navigateFromView(glucosePredictionCardView, R.id.general_prediction_pager_fragment);
        return Unit.INSTANCE;
    }
}
