/*
 * Returns the NavHostFragment registered under fragmentTag, or creates and attaches one, so
 * repeated calls with the same tag yield the same host.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.roche.smartguide.predict.eu.R;

import rl.l_2;

public final class NavHostFragmentKt {
    public static final NavHostFragment NavHostFragment(FragmentManager fragmentManager, String fragmentTag, int graphId) {
        l_2.f(fragmentTag, "fragmentTag");
        NavHostFragment navHostFragment = (NavHostFragment) fragmentManager.findFragmentByTag(fragmentTag);
        if (navHostFragment != null) {
            return navHostFragment;
        }
        Bundle bundle = null;
        // graphId 0 means no arguments at all; any other id goes under the navigation library's
        // graph-id argument key for the new host.
        if (graphId != 0) {
            bundle = new Bundle();
            bundle.putInt("android-support-nav:fragment:graphId", graphId);
        }
        NavHostFragment navHostFragment2 = new NavHostFragment();
        if (bundle != null) {
            navHostFragment2.setArguments(bundle);
        }
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.nav_host_container, navHostFragment2, fragmentTag);
        // commitNow attaches the fragment before returning, so an immediate later call with the
        // same tag finds it instead of adding a second host.
        transaction.commitNow();
        return navHostFragment2;
    }
}
