/*
 * Pager callback that turns each page selection into a PageSelected event on the fragment's
 * PagerViewModel. Observers of its events LiveData get the position and three flags, which are set
 * one way for the last page and the opposite way for every other page.
 */
package app.pritanex;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvotor.glucolytics.feature.dashboard.presentation.pritanex.GeneralPredictionPagerFragment;

import com.lanvotor.glucolytics.core.shared.presentation.pager.PagerViewModel;

public final class GpPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final GeneralPredictionPagerFragment fragment;

    public GpPageChangeListener(GeneralPredictionPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        PagerViewModel pagerState = this.fragment.getPagerViewModel();
        // The last page is pageCount - 1: with a count of 2, position 1 is last and position 0 is
        // not; a count of 0 makes every position non-last.
        boolean notLastPage = position != pagerState.getPageCount() - 1;
        MutableLiveData<PagerViewModel.PagerEvent> events = pagerState.getEvents();
        if (notLastPage) {
            // Non-last pages send true, true, false; the last page sends the inverse, false,
            // false, true.
            events.setValue(new PagerViewModel.PagerEvent.PageSelected(position, true, true, false));
        } else {
            events.setValue(new PagerViewModel.PagerEvent.PageSelected(position, false, false, true));
        }
    }
}
