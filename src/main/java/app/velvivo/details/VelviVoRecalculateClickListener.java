/*
 * Click listener for the details screen with two behaviours chosen by an action code. Action 0
 * hides the loading layout and shows the content container. Any other action starts a
 * recalculation, but only when the clicked view is enabled. When offline it routes to the offline
 * screen. When online it sets the Expired state and asks the repository for a new prediction, with
 * OnPredictionResult and OnPredictionError as the callbacks.
 */
package app.velvivo.details;

import android.os.Bundle;
import android.view.View;

import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsFragment;
import com.lanvotor.glucolytics.feature.velvivo.presentation.details.VelviVoDetailsViewModel;
import app.flow.ResultState;
import internal.Intrinsics;
import java.time.ZonedDateTime;
import app.navigation.NavigationHelper;
import kotlin.reflect.KProperty;
import setup.SetupDestination;
import kotlin.Lazy;
import app.time.SystemClock;

public final class VelviVoRecalculateClickListener implements View.OnClickListener {
    // 0 swaps the loading view for the content, any other value starts a recalculation
    public final int action;
    public final VelviVoDetailsFragment fragment;

    public VelviVoRecalculateClickListener(VelviVoDetailsFragment fragment, int action) {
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
                View root = velviVoDetailsFragment.getBinding().loadingBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // 8 is View.GONE, so the loading layout also stops taking space.
                root.setVisibility(8);
                View root2 = velviVoDetailsFragment.getBinding().container;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                // 0 is View.VISIBLE.
                root2.setVisibility(0);
                return;
            default:
                KProperty<Object>[] kPropertyArr2 = VelviVoDetailsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(velviVoDetailsFragment, "this$0");
                // Lazy value: getValue supplies the view model on first access and returns the
                // same one afterwards.
                Lazy lazyValue = velviVoDetailsFragment.viewModelLazy;
                // Clicks on a disabled view do nothing.
                if (view.isEnabled()) {
                    ResultState connectivityState = ((VelviVoDetailsViewModel) lazyValue.getValue()).cgmLookup.connectivityStateProvider.getCurrent();
                    // Any state other than ResultState.Connected is treated as offline.
                    if (!(connectivityState instanceof ResultState.Connected)) {
                        Bundle bundle = new Bundle();
                        SetupDestination setupDestination = SetupDestination.NAVIGATE_BACK;
                        // Both the Connected and Back entries map to NAVIGATE_BACK.
                        bundle.putSerializable("Connected", setupDestination);
                        bundle.putSerializable("Back", setupDestination);
                        velviVoDetailsFragment.navigator.navigateWithArgs(velviVoDetailsFragment, R.id.offline_fragment, bundle);
                        return;
                    } else {
                        VelviVoDetailsViewModel velviVoDetailsViewModel = (VelviVoDetailsViewModel) lazyValue.getValue();
                        // now is taken once and shared: it is both the request time given to
                        // calculatePrediction and the time OnPredictionError puts on the error
                        // state.
                        ZonedDateTime now = SystemClock.INSTANCE.now();
                        // Expired is published before the request starts, so the screen leaves its
                        // current result state while the new prediction is computed.
                        velviVoDetailsViewModel.uiState.setValue(VelviVoDetailsViewModel.UiState.Expired.INSTANCE);
                        velviVoDetailsViewModel.repository.calculatePrediction(now, (kotlin.jvm.functions.Function1) new OnPredictionResult(velviVoDetailsViewModel), (kotlin.jvm.functions.Function1) new OnPredictionError(velviVoDetailsViewModel, now));
                        return;
                    }
                }
                return;
        }
    }
}
