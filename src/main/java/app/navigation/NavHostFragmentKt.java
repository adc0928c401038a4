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
        if (graphId != 0) {
            int navHostCompanion = NavHostFragment.f0;
            bundle = new Bundle();
            bundle.putInt("android-support-nav:fragment:graphId", graphId);
        }
        NavHostFragment navHostFragment2 = new NavHostFragment();
        if (bundle != null) {
            navHostFragment2.X(bundle);
        }
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.h(R.id.nav_host_container, navHostFragment2, fragmentTag, 1);
        transaction.f();
        return navHostFragment2;
    }
}
