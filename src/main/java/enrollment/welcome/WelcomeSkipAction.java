/*
 * On invoke, runs the notification permission check with the fragment's context and gives it a
 * WelcomeContinueAction for the same fragment as its callback. Whether and when that callback runs
 * is decided inside checkPermission.
 */
package enrollment.welcome;

import com.lanvotor.glucolytics.feature.enrollment.presentation.welcome.EnrollmentWelcomeFragment;

import android.content.Context;

import app.ui.common.NotificationPermissions;

import kotlin.Unit;
import rl.Lambda;

import app.functions.NullaryFunction;

public final class WelcomeSkipAction extends Lambda implements NullaryFunction {
    public final EnrollmentWelcomeFragment fragment;

    public WelcomeSkipAction(EnrollmentWelcomeFragment enrollmentWelcomeFragment) {
        super(0);
        this.fragment = enrollmentWelcomeFragment;
    }

    @Override
    public final Object invoke() {
        EnrollmentWelcomeFragment enrollmentWelcomeFragment = this.fragment;
        // The fragment must be attached, or requireContext throws.
        Context context = enrollmentWelcomeFragment.requireContext();
        NotificationPermissions.checkPermission(context, new WelcomeContinueAction(enrollmentWelcomeFragment));
        return Unit.INSTANCE;
    }
}
