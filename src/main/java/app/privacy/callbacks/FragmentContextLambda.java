/*
 * No-argument callback that opens the store page. It takes the fragment's navigator and the
 * fragment's context and passes that context to NavigationHelper.openPlayStore.
 */
package app.privacy.callbacks;

import android.content.Context;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.privacy.PrivacySettingsFragment;

import kotlin.Unit;

import app.navigation.NavigationHelper;

public final class FragmentContextLambda extends rl.n_2 implements ql.a_2 {
    public final PrivacySettingsFragment fragment;

    public FragmentContextLambda(PrivacySettingsFragment privacySettingsFragment) {
        super(0);
        this.fragment = privacySettingsFragment;
    }

    @Override
    public final Object invoke() {
        PrivacySettingsFragment privacySettingsFragment = this.fragment;
        NavigationHelper navigationHelper = privacySettingsFragment.navigator;
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // callback must run while the fragment is attached.
        Context context = privacySettingsFragment.requireContext();
        navigationHelper.getClass();
        NavigationHelper.openPlayStore(context);
        return Unit.INSTANCE;
    }
}
