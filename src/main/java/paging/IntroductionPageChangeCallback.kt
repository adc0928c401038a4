package paging

import androidx.viewpager2.widget.ViewPager2
import com.lanvotor.glucolytics.core.shared.presentation.pager.PagerViewModel
import com.lanvotor.glucolytics.feature.introduction.pager.PagerFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

/** Tells the introduction's [PagerViewModel] which page is shown: skip before the last page, done on it. */
class IntroductionPageChangeCallback(private val fragment: PagerFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Looked up on every selection with the same page count, so the pages and the view model
        // agree on which position is the last.
        val viewModel = fragment.getViewModel<PagerViewModel> { parametersOf(IntroductionPagerAdapter.PAGE_COUNT) }
        // The last position is pageCount - 1: with PAGE_COUNT 3, positions 0 and 1 offer skip and
        // position 2 offers done.
        val lastPage = position == viewModel.pageCount - 1
        viewModel.events.value = PagerViewModel.PagerEvent.PageSelected(position, !lastPage, lastPage)
    }
}
