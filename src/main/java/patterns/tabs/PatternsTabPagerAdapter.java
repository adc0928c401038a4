/*
 * Feeds a ViewPager2 two pages, each a new PatternsTabFragment that gets its page position in its
 * arguments under the key "index".
 */
package patterns.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class PatternsTabPagerAdapter extends FragmentStateAdapter {
    public PatternsTabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so createFragment is asked only for positions 0 and 1.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        PatternsTabFragment.Companion.getClass();
        PatternsTabFragment patternsTabFragment = new PatternsTabFragment();
        Bundle args = new Bundle();
        // Stored in the arguments so the value survives when the FragmentManager recreates the
        // fragment.
        args.putInt("index", position);
        patternsTabFragment.setArguments(args);
        return patternsTabFragment;
    }
}
