/*
 * Shows a three-page introduction pager with dot indicators and Skip and Done buttons, and takes
 * its starting page from the fragment arguments. onViewCreated wires the ViewPager2 adapter and
 * page-change callback, forwards button clicks to PagerViewModel, and observes its uiState. In
 * updateUI, Page models recolour the dots and toggle button visibility. Navigate models for the
 * previous or next page send the pager's current position to another destination under
 * BUNDLE_ARGS_PAGE_INDEX, the same key this fragment reads from its own arguments.
 */
package com.lanvotor.glucolytics.feature.introduction.pager

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.shared.presentation.pager.PagerViewModel
import com.lanvotor.glucolytics.feature.introduction.databinding.FragmentIntroductionPagerBinding
import app.ui.common.handleBackPress
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import paging.IntroductionPageChangeCallback
import paging.IntroductionPagerAdapter
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding

class PagerFragment : Fragment(R.layout.fragment_introduction_pager) {

    private val navigator: NavigationHelper = get()

    /**
     * The view model is created lazily on its first use, in a click listener or when uiState is
     * observed.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<PagerViewModel> { parametersOf(3) } }

    private val binding by viewBinding(FragmentIntroductionPagerBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The adapter gets childFragmentManager and the view lifecycle, so page fragments belong
        // to this fragment and follow its view.
        binding.introductionViewPager.adapter =
            IntroductionPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        val pageChangeCallback = IntroductionPageChangeCallback(this)
        binding.introductionViewPager.apply {
            registerOnPageChangeCallback(pageChangeCallback)

            // ViewPager2 wraps a RecyclerView, so the overscroll mode has to be set on that child.
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        }
        // Missing arguments hit the elvis and a missing key gives getInt's default of 0. For
        // example, an argument of 2 lights the third dot and opens the third page.
        updateIndicators(arguments?.getInt(BUNDLE_ARGS_PAGE_INDEX) ?: 0)
        // smoothScroll is false, so the pager jumps straight to the restored page without
        // animating.
        binding.introductionViewPager.setCurrentItem(arguments?.getInt(BUNDLE_ARGS_PAGE_INDEX) ?: 0, false)

        binding.introductionSkip.setOnClickListener(
            View.OnClickListener {
                viewModel.onSkipClick()
            }
        )

        binding.introductionDone.setOnClickListener(
            View.OnClickListener {
                // Done posts an Exit event straight into the view model's events, while Skip goes
                // through onSkipClick instead.
                viewModel.events.value = PagerViewModel.PagerEvent.Exit(PagerViewModel.PagerAction.DONE)
            }
        )

        // Back closes the whole hosting activity rather than moving to an earlier page.
        handleBackPress {
            activity?.finish()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding isn't touched afterwards.
        viewModel.uiState.observe(viewLifecycleOwner, ::updateUI)
    }

    private fun updateUI(model: PagerViewModel.UiModel) {
        when (model) {
            is PagerViewModel.UiModel.Page -> {
                updateIndicators(model.pageIndex)
                binding.introductionSkip.visibility =
                    if (model.isSkipVisible) View.VISIBLE else View.INVISIBLE
                binding.introductionDone.visibility =
                    if (model.isDoneVisible) View.VISIBLE else View.INVISIBLE
            }

            is PagerViewModel.UiModel.Navigate -> {
                // Both PREVIOUS_PAGE and NEXT_PAGE lead to the same action; any other target is
                // ignored.
                when (model.target) {
                    PagerViewModel.UiModel.Navigate.Target.PREVIOUS_PAGE,
                    PagerViewModel.UiModel.Navigate.Target.NEXT_PAGE -> {
                        // The bundle holds the pager's current item, not data from the model.
                        // Being on the second page sends 1.
                        val bundle = Bundle().apply {
                            putInt(
                                BUNDLE_ARGS_PAGE_INDEX,
                                binding.introductionViewPager.currentItem
                            )
                        }
                        navigator.navigateWithArgs(
                            this,
                            R.id.action_pagerFragment_to_carefulFragment,
                            bundle
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * All dots are reset first so that at most one is highlighted; an index outside 0..2 leaves
     * all three unselected.
     */
    private fun updateIndicators(index: Int) {
        // clear
        binding.pageOneIndicator.setImageResource(R.drawable.unselected_dot_gray_light)
        binding.pageTwoIndicator.setImageResource(R.drawable.unselected_dot_gray_light)
        binding.pageThreeIndicator.setImageResource(R.drawable.unselected_dot_gray_light)

        when (index) {
            0 -> {
                binding.pageOneIndicator.setImageResource(R.drawable.selected_dot_brand)
            }
            1 -> {
                binding.pageTwoIndicator.setImageResource(R.drawable.selected_dot_brand)
            }
            2 -> {
                binding.pageThreeIndicator.setImageResource(R.drawable.selected_dot_brand)
            }
        }
    }

    companion object {
        /**
         * The key is shared between the arguments this fragment reads and the bundle it sends when
         * navigating.
         */
        const val BUNDLE_ARGS_PAGE_INDEX = "bundle_args_page_index"
    }
}
