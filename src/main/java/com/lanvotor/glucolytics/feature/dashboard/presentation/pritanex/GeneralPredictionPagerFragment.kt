/*
 * Hosts a ViewPager2 whose pages come from PritaNexAdapter, and drives it from PagerViewModel
 * state. Button clicks go to the pager view model, which emits UiModel values that updateUI
 * handles. PageData sets the two dot indicators and which buttons are visible. Navigation either
 * advances the pager or refreshes the shared activity view model and pops back to the dashboard.
 * The starting page comes from the fragment arguments and defaults to 0.
 */
package com.lanvotor.glucolytics.feature.dashboard.presentation.pritanex

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.handleBackPress
import com.roche.smartguide.predict.eu.R
import databinding.FragmentGeneralPredictionPagerBinding
import app.pritanex.GpNavigateToDashboard
import app.pritanex.GpPageChangeListener
import app.pritanex.PritaNexAdapter
import app.pritanex.PritaNexViewModel
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.lanvotor.glucolytics.core.shared.presentation.pager.PagerViewModel
import com.lanvotor.glucolytics.core.shared.presentation.pager.PagerViewModel.NavScreen
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import app.viewmodel.StateViewModel

class GeneralPredictionPagerFragment : Fragment(R.layout.fragment_general_prediction_pager) {

    val navigator: NavigationHelper = get()
    /**
     * Scoped to this fragment and built by Koin, which passes it the constant argument through
     * parametersOf.
     */
    val pagerViewModel: PagerViewModel by viewModel { parametersOf(2) }
    /**
     * Activity-scoped, so the refresh issued on skip or done reaches a view model that outlives
     * this fragment.
     */
    val generalViewModel: PritaNexViewModel by activityViewModel()
    private val dashboardViewModel: StateViewModel by activityViewModel()

    private val binding: FragmentGeneralPredictionPagerBinding by viewBinding(FragmentGeneralPredictionPagerBinding::bind)

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, not only on first creation.
        dashboardViewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup ViewPager2
        val pagerAdapter = PritaNexAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // Built with childFragmentManager and the view lifecycle, so page fragments follow this
        // fragment's view.
        binding.viewPager.adapter = pagerAdapter

        // Disable overscrolling glow effect
        (binding.viewPager.getChildAt(0) as RecyclerView).overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER

        binding.viewPager.registerOnPageChangeCallback(GpPageChangeListener(this))

        // Missing arguments and a missing key both give 0. For example, an argument of 1 selects
        // the second dot and opens page 1 with no scroll animation.
        val pageIndex = arguments?.getInt(BUNDLE_ARGS_PAGE_INDEX) ?: 0
        updatePageIndicators(pageIndex)
        binding.viewPager.setCurrentItem(arguments?.getInt(BUNDLE_ARGS_PAGE_INDEX) ?: 0, false)

        // Setup button click listeners
        binding.next.setOnClickListener { pagerViewModel.onContinueClick() }
        binding.skip.setOnClickListener { pagerViewModel.onSkipClick() }
        binding.done.setOnClickListener { pagerViewModel.onDoneClick() }

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        pagerViewModel.uiModel.observe(
            viewLifecycleOwner,
            ::updateUI
        )
        // Handle back press
        handleBackPress(this, GpNavigateToDashboard(this))
    }

    private fun updateUI(uiModel: PagerViewModel.UiModel) {
        when (uiModel) {
            is PagerViewModel.UiModel.PageData -> {
                updatePageIndicators(uiModel.currentPageIndex)
                binding.apply {
                    skip.isVisible = uiModel.hasCurrentPageSkipOption
                    next.isVisible = uiModel.shouldShowSkipButton
                    done.isVisible = uiModel.shouldShowDoneButton
                }
            }

            is PagerViewModel.UiModel.Navigation -> {
                when (uiModel.navScreen) {
                    NavScreen.CONTINUE_CLICK -> {
                        // From item 0 this scrolls to item 1 with animation.
                        val nextItem = binding.viewPager.currentItem + 1
                        binding.viewPager.setCurrentItem(nextItem, true)
                    }

                    NavScreen.SKIP_CLICK, NavScreen.DONE_CLICK -> {
                        // Skip and done share one path: the shared view model refreshes, then the
                        // back stack pops to dashboard_fragment.
                        generalViewModel.refresh(true)
                        navigator.popBackStackTo(this, R.id.dashboard_fragment)
                    }

                    else -> Unit
                }
            }
        }
    }


    /**
     * Both dots are reset first, so exactly one is highlighted for 0 or 1, and any other index
     * leaves both unselected.
     */
    private fun updatePageIndicators(selectedPage: Int) {
        // Reset all indicators to unselected state
        binding.pageOneIndicator.setImageResource(R.drawable.unselected_dot_gray_light)
        binding.pageTwoIndicator.setImageResource(R.drawable.unselected_dot_gray_light)

        when (selectedPage) {
            0 -> binding.pageOneIndicator.setImageResource(R.drawable.selected_dot_brand)
            1 -> binding.pageTwoIndicator.setImageResource(R.drawable.selected_dot_brand)
        }
    }

    companion object {
        /**
         * The argument key read in onViewCreated to choose the starting page.
         */
        const val BUNDLE_ARGS_PAGE_INDEX = "bundle_args_page_index"
    }
}
