/*
 * Click handler for an info card. It navigates from the card view to the velvivo_navigation
 * destination and then tells the dashboard view model through onVelviVoTapped. Navigation runs
 * first, so if navigateFromView throws, the tap is not reported.
 */
package app.dashboard;

import app.async.CoroutineBuildersKt;
import app.navigation.NavigationHelper;
import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.core.uicomponents.cardview.InfoCardView;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardViewModel;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import v4.FragmentBindingUtils;

public final class VelviVoCardClick extends Lambda implements Function0 {
    public final DashboardFragment fragment;

    public final InfoCardView InfoCardView;

    public VelviVoCardClick(DashboardFragment dashboardFragment, InfoCardView infoCardView) {
        super(0);
        this.fragment = dashboardFragment;
        this.InfoCardView = infoCardView;
    }

    @Override
    public final Object invoke() {
        DashboardFragment dashboardFragment = this.fragment;
        InfoCardView infoCardView = this.InfoCardView;
        // Fails fast, naming $this_with, when the card reference is null.
        Intrinsics.checkNotNullExpressionValue(infoCardView, "$this_with");
        NavigationHelper.navigateFromView(infoCardView, R.id.velvivo_navigation);
        // Reported after navigation, so the view model is told only once the navigate call has
        // returned.
        dashboardFragment.getViewModel().onVelviVoTapped();
        return Unit.INSTANCE;
    }
}
