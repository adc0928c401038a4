/*
 * Zero-argument callback bound to an EditProfileFragment; when invoked, it hands the fragment's
 * context to NavigationHelper.openPlayStore and returns Unit.
 */
package feature.profile;

import android.content.Context;

import app.navigation.NavigationHelper;

import com.lanvotor.glucolytics.feature.menu.presentation.profile.EditProfileFragment;

import kotlin.Unit;

import app.functions.Function0;

import rl.Lambda;

public final class ClearCacheAction extends Lambda implements Function0 {
    public final EditProfileFragment fragment;

    public ClearCacheAction(EditProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireContext throws if the fragment is not attached, so invoke must run while it is.
        Context context = fragment.requireContext();
        NavigationHelper.openPlayStore(context);
        return Unit.INSTANCE;
    }
}
