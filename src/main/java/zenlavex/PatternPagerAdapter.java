/*
 * Backs a three-page ViewPager2 of pattern detail tabs: page 0 is a day view built for
 * selectedDate, page 1 a week view and page 2 a month view. Each page's fragment is created new
 * whenever the pager asks for it.
 */
package zenlavex;

import patterns.daydetail.PatternDayFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.patterns.detail.PatternMonthDetailsFragment;
import app.patterns.week.PatternWeekDetailsFragment;
import rl.Intrinsics;

public final class PatternPagerAdapter extends FragmentStateAdapter {
	/**
	 * Must hold the day to show before the pager creates page 0, because createFragment passes it
	 * through a not-null check and then into the new day fragment.
	 */
	public String selectedDate;

	@Override
	public final int getItemCount() {
		return 3;
	}

	public PatternPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
		super(fragmentManager, lifecycle);
	}

	@Override
	public final Fragment createFragment(int i) {
		Fragment fragment;
		if (i == 0) {
			int companionMarker = PatternDayFragment.companionMarker;
			String selectedDate = this.selectedDate;
			Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
			PatternDayFragment dayFragment = new PatternDayFragment();
			dayFragment.selectedDate = selectedDate;
			fragment = dayFragment;
		} else if (i == 1) {
			PatternWeekDetailsFragment.Companion.getClass();
			fragment = new PatternWeekDetailsFragment();
		} else if (i != 2) {
			// Positions outside 0 to 2 get an empty Fragment; since getItemCount returns 3, the
			// pager does not ask for them.
			fragment = new Fragment();
		} else {
			PatternMonthDetailsFragment.COMPANION.getClass();
			fragment = new PatternMonthDetailsFragment();
		}
		return fragment;
	}
}
