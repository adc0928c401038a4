/*
 * Binds an error screen laid out in a ConstraintLayout. bind looks up eight child views by id in a
 * fixed order and builds the binding only if every one is present. Of those views, only the
 * primary button is kept, alongside the root. A missing view ends in a NullPointerException that
 * names its resource. getButtonRetry returns that same button field.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.roche.smartguide.predict.eu.R;
import com.lanvotor.glucolytics.core.uicomponents.buttons.GlucolyticsPrimaryButton;

import ko.h0_2;

public final class ErrorBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final GlucolyticsPrimaryButton button;

    /** The error page's retry button, as the clinical-study dashboard names it. */
    public final GlucolyticsPrimaryButton getButtonRetry() {
        return button;
    }

    public ErrorBinding(ConstraintLayout root, GlucolyticsPrimaryButton binding) {
        this.root = root;
        this.button = binding;
    }

    public static ErrorBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with the missing-view error.
        ConstraintLayout rootBindingView = (ConstraintLayout) rootView;
        // id is reassigned just before each lookup, so on failure it still holds the id of the
        // first view that came back null. The views after it are not looked up.
        int id = R.id.contentError;
        ConstraintLayout composeView = (ConstraintLayout) h0_2.q(rootView, id);
        if (composeView != null) {
            id = R.id.errorAnimation;
            LottieAnimationView animation = (LottieAnimationView) h0_2.q(rootView, id);
            if (animation != null) {
                id = R.id.errorButton;
                GlucolyticsPrimaryButton button = (GlucolyticsPrimaryButton) h0_2.q(rootView, id);
                if (button != null) {
                    id = R.id.errorDescription;
                    TextView description = (TextView) h0_2.q(rootView, id);
                    if (description != null) {
                        id = R.id.errorTitle;
                        TextView title = (TextView) h0_2.q(rootView, id);
                        if (title != null) {
                            id = R.id.guidelineMiddle;
                            Guideline guidelineMiddle = (Guideline) h0_2.q(rootView, id);
                            if (guidelineMiddle != null) {
                                id = R.id.guidelineTop;
                                Guideline guidelineTop = (Guideline) h0_2.q(rootView, id);
                                if (guidelineTop != null) {
                                    id = R.id.loadingAnimation;
                                    LottieAnimationView loadingAnimation = (LottieAnimationView) h0_2.q(rootView, id);
                                    if (loadingAnimation != null) {
                                        // The other seven views are only checked for presence.
                                        // rootBindingView is the same object as rootView.
                                        return new ErrorBinding(rootBindingView, button);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the id into its full resource name for the message. It throws
        // Resources.NotFoundException if the id is unknown.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return root;
    }

}
