/*
 * Feeds a ViewPager2 two pages, each a fresh GeneralPredictionFragment that gets its page position
 * through its arguments.
 */
package app.pritanex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.onboarding3.GeneralPredictionFragment;

public final class PritaNexAdapter extends FragmentStateAdapter {
    public PritaNexAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so createFragment is asked only for positions 0 and 1.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        GeneralPredictionFragment.Companion.getClass();
        Fragment fragment = new GeneralPredictionFragment();
        Bundle args = new Bundle();
        // Arguments survive when the FragmentManager recreates the fragment, which a constructor
        // parameter would not; the fragment must read this same key.
        args.putInt("index_key", position);
        fragment.setArguments(args);
        return fragment;
    }
}
