/*
 * Zero-argument action bound to an EnrollmentWelcomeFragment. On invoke it passes the fragment's
 * context to NavigationHelper.openWithContext and returns Unit.
 */
package enrollment.welcome;

import com.lanvotor.glucolytics.feature.enrollment.presentation.welcome.EnrollmentWelcomeFragment;

import android.content.Context;

import app.functions.NullaryFunction;
import app.navigation.NavigationHelper;

import kotlin.Unit;
import rl.Lambda;

public final class WelcomeContinueAction extends Lambda implements NullaryFunction {
    public final EnrollmentWelcomeFragment fragment;

    public WelcomeContinueAction(EnrollmentWelcomeFragment enrollmentWelcomeFragment) {
        super(0);
        this.fragment = enrollmentWelcomeFragment;
    }

    @Override
    public final Object invoke() {
        EnrollmentWelcomeFragment enrollmentWelcomeFragment = this.fragment;
        NavigationHelper navigator = enrollmentWelcomeFragment.navigator;
        // requireContext throws IllegalStateException when the fragment is not attached, so invoke
        // must run while it is.
        Context context = enrollmentWelcomeFragment.requireContext();
        // A null navigator fails here; the static call below never receives the navigator itself.
        navigator.getClass();
        NavigationHelper.openWithContext(context);
        return Unit.INSTANCE;
    }
}
