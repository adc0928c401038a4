/*
 * No-argument callback that asks the fragment's view model to save the consents again and returns
 * Unit. Its only state is the fragment.
 */
package app.privacy.callbacks;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsFragment;

import kotlin.Unit;

public final class RetryLambda extends rl.n_2 implements ql.a_2 {
    public final PrivacySettingsFragment fragment;

    public RetryLambda(PrivacySettingsFragment privacySettingsFragment) {
        super(0);
        this.fragment = privacySettingsFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().saveConsents();
        return Unit.INSTANCE;
    }
}
