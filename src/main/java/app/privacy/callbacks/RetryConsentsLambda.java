package app.privacy.callbacks;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsFragment;

import el.z_2;

public final class RetryConsentsLambda extends rl.n_2 implements ql.a_2 {
    public final PrivacySettingsFragment fragment;

    public RetryConsentsLambda(PrivacySettingsFragment privacySettingsFragment) {
        super(0);
        this.fragment = privacySettingsFragment;
    }

    @Override
    public final Object invoke() {
        yl.j_2<Object>[] delegatedProperties = PrivacySettingsFragment.bindingProperties;
        this.fragment.getViewModel().saveConsents();
        return z_2.a;
    }
}
