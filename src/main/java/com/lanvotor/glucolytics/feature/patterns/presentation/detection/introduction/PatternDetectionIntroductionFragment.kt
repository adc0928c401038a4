/*
 * Shows a two-page pager introduction before the pattern details screen, turning button taps,
 * swipes and view-model output into dot updates and navigation. The view model drives the screen
 * through uiModel (pager items, dot and button visibility, an offline redirect) and through
 * one-shot navigation events, while the fragment mostly forwards user actions. Done, close, back
 * and skip all end in navigateToDetails, which marks the introduction as seen and picks the
 * destination from the fragment arguments.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detection.introduction

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import app.ui.common.handleBackPress as onBackButtonPress
import app.presentation.BaseScopedFragment
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.patterns.databinding.FragmentPatternDetectionIntroductionBinding
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.introduction.PatternDetectionIntroductionViewModel.Event
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.introduction.PatternDetectionIntroductionViewModel.Event.ButtonAction
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.introduction.PatternDetectionIntroductionViewModel.UiModel
import app.navigation.EventObserver
import app.navigation.NavigationHelper
import offline.OfflineNavigation
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pager.IntroductionAdapter
import patterns.navigation.PatternsBundles
import app.viewmodel.StateViewModel
import app.flow.ResultState as DataState

class PatternDetectionIntroductionFragment: BaseScopedFragment(R.layout.fragment_pattern_detection_introduction) {

    /**
     * Assigned in onViewCreated, and updateUi's Items branch relies on it already being set.
     */
    private lateinit var introductionAdapter: IntroductionAdapter
    private val viewModel by viewModel<PatternDetectionIntroductionViewModel>()
    private val sessionViewModel by activityViewModel<StateViewModel>()
    private val navigator: NavigationHelper = get()
    private val binding by viewBinding(FragmentPatternDetectionIntroductionBinding::bind)

    override fun onStart(){
        super.onStart()
        // Runs on every start, so the pager items are requested again whenever the fragment
        // returns to the foreground.
        viewModel.showItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.uiModel.observe(viewLifecycleOwner, ::updateUi)

        // Navigation events go to handleNavigation through EventObserver rather than to updateUi.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::handleNavigation))

        // Resets the activity-scoped state each time this view is created.
        sessionViewModel.reset()

        onBackButtonPress {
            navigateToDetails()
        }

        (binding.toolbarLayout.root as Toolbar).setNavigationOnClickListener {
            navigateToDetails()
        }

        (binding.toolbarLayout.root as Toolbar).setNavigationIcon(R.drawable.ic_close)

        introductionAdapter = IntroductionAdapter()
        binding.patternDetectionIntroViewPager.adapter = introductionAdapter
        binding.patternDetectionIntroViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                updatePageIndicators(position)
            }
        })

        // Marks the first dot directly instead of waiting for the page callback.
        updatePageIndicators(page = 0)
        binding.done.setOnClickListener {
            navigateToDetails()
        }
        binding.next.setOnClickListener {
            // Passes the index of the following page (current page 0 gives 1), and the view model
            // decides what to show.
            viewModel.next(binding.patternDetectionIntroViewPager.currentItem + 1)
        }
        binding.skip.setOnClickListener {
            viewModel.navigate(action = ButtonAction.SKIP)
        }

    }

    /**
     * Only a Success state triggers the offline redirect, and every other state is ignored.
     */
    override fun handleState(newState: DataState){
        when(newState){
            is DataState.Success -> viewModel.navigateOffline()
            else -> {}
        }
    }

    private fun updateUi(model: UiModel) {
        when(model){
            is UiModel.Items -> introductionAdapter.items = model.items
            is UiModel.Indicators -> {
                updatePageIndicators(page = model.page)
                with(binding){
                    // INVISIBLE rather than GONE keeps each button's space, so the row layout does
                    // not shift between pages.
                    skip.visibility = if (model.skip) View.VISIBLE else View.INVISIBLE
                    next.visibility = if (model.next) View.VISIBLE else View.INVISIBLE
                    done.visibility = if (model.done) View.VISIBLE else View.INVISIBLE
                }
            }
            is UiModel.NavigateOffline -> {
                // The offline screen gets both navigation choices and a flag to show its toolbar.
                val args = Bundle()
                args.putSerializable("Connected", OfflineNavigation.NAVIGATE_BACK)
                args.putSerializable("Back", OfflineNavigation.NAVIGATE_TO_DASHBOARD)
                args.putBoolean("Toolbar", true)
                navigator.navigateTo(fragment = this, destinationId = R.id.offline_fragment, args = args)
            }
        }
    }

    private fun navigateToDetails() {
        viewModel.introductionSeen()
        // A true PATTERN_CURRENT leads to current pattern details. False or a missing key, which
        // getBoolean reads as false, leads to historic details. The same arguments are forwarded
        // in both cases.
        val toDetails = if (requireArguments().getBoolean(PatternsBundles.PATTERN_CURRENT)) R.id.action_pattern_detection_intro_fragment_to_pattern_details_fragment else R.id.action_pattern_detection_intro_fragment_to_historic_pattern_details_fragment
        navigator.navigateTo(fragment = this, destinationId = toDetails, args = requireArguments())
    }

    /**
     * Both dots are reset first and then one is highlighted, so a page outside 0 and 1 leaves
     * neither dot selected.
     */
    private fun updatePageIndicators(page: Int) {
        binding.pageOneIndicator.setImageResource(R.drawable.unselected_dot_gray_light)
        binding.pageTwoIndicator.setImageResource(R.drawable.unselected_dot_gray_light)

        when(page) {
            0 -> binding.pageOneIndicator.setImageResource(R.drawable.selected_dot_brand)
            1 -> binding.pageTwoIndicator.setImageResource(R.drawable.selected_dot_brand)
        }
    }

    private fun handleNavigation(model: Event){
        when(model){
            is Event.ButtonPressed -> {
                when(model.action){
                    // Scrolls one page forward with animation, and the pager's onPageSelected
                    // callback then moves the highlighted dot.
                    ButtonAction.NEXT -> binding.patternDetectionIntroViewPager.setCurrentItem(binding.patternDetectionIntroViewPager.currentItem + 1, true)
                    ButtonAction.SKIP -> navigateToDetails()
                }
            }
            else -> {}
        }
    }

}
