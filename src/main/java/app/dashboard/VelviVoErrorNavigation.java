/*
 * Callback that opens the calculation-result error screen from the dashboard fragment. It puts an
 * already-in-hypo error type and the timestamp captured at construction into the navigation
 * arguments bundle.
 */
package app.dashboard;

import android.os.Bundle;

import app.navigation.NavigationHelper;
import app.sleep.prediction.VelviVoPredictionHandler;
import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.feature.dashboard.presentation.DashboardFragment;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VelviVoErrorNavigation extends Lambda implements Function0 {
    public final DashboardFragment $tmp0_rcvr;
    /**
     * Timestamp captured when the callback is built and sent unchanged to the error screen.
     */
    public final ZonedDateTime $timestamp;

    public VelviVoErrorNavigation(DashboardFragment dashboardFragment, ZonedDateTime zonedDateTime) {
        super(0);
        this.$tmp0_rcvr = dashboardFragment;
        this.$timestamp = zonedDateTime;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = new Bundle();
        // The error type is always ALREADY_IN_HYPO; only the timestamp differs between instances.
        bundle.putSerializable("bundle_sg_calculation_error_type", VelviVoPredictionHandler.VelviVoErrorType.ALREADY_IN_HYPO);
        // ZonedDateTime implements Serializable, which is why it can be stored with
        // putSerializable.
        bundle.putSerializable("bundle_sg_calculation_timestamp", this.$timestamp);
        DashboardFragment dashboardFragment = this.$tmp0_rcvr;
        // Navigation goes through the fragment's own navigation helper to the error destination
        // id, carrying this bundle.
        dashboardFragment.getNavigationHelper().navigateWithArgs(dashboardFragment, R.id.sleep_genius_calculation_result_error_fragment, bundle);
        return Unit.INSTANCE;
    }
}
