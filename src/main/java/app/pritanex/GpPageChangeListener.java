package app.pritanex;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvotor.glucolytics.feature.dashboard.presentation.pritanex.GeneralPredictionPagerFragment;

import app.pager.PagerState;

import kotlin.reflect.KProperty;

public final class GpPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final GeneralPredictionPagerFragment fragment;

    public GpPageChangeListener(GeneralPredictionPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        KProperty[] delegatedProperties = GeneralPredictionPagerFragment.$$delegatedProperties;
        PagerState pagerState = (PagerState) this.fragment.pagerViewModel.getValue();
        boolean notLastPage = position != pagerState.pageCount - 1;
        MutableLiveData<PagerState.PagerEvent> events = pagerState.events;
        if (notLastPage) {
            events.setValue(new PagerState.PagerEvent.PageSelected(position, true, true, false));
        } else {
            events.setValue(new PagerState.PagerEvent.PageSelected(position, false, false, true));
        }
    }
}
