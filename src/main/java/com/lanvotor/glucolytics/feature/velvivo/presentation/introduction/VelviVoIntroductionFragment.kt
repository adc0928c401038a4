/*
 * Shows a paged introduction in a ViewPager, with two page dots and skip, next and done buttons,
 * all driven by the view model's observable uiState. onViewCreated registers one observer that
 * dispatches on the UiModel subtype, then builds the adapter and wires the listeners. onStart
 * pushes the view model's pages into uiState, and the observer hands them to the adapter.
 * handleState turns a successful result into ShowOffline, and the same observer then navigates.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.introduction

import action.ActionClickListener
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.ui.common.handleBackPress
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.velvivo.databinding.FragmentVelviVoIntroductionBinding
import com.lanvotor.glucolytics.feature.velvivo.presentation.introduction.VelviVoIntroductionViewModel.UiModel
import datepicker.DatePickerClickListener
import setup.SetupDestination
import app.presentation.BaseScopedFragment
import introduction.BackPressHandler
import introduction.IntroductionAdapter
import introduction.IntroductionClickListener
import introduction.PageChangeCallback
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import scroll.applyShadowOnScroll
import app.flow.ResultState
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import app.viewmodel.StateViewModel

internal class VelviVoIntroductionFragment : BaseScopedFragment(R.layout.fragment_sleep_genius_introduction) {

    internal val viewModel: VelviVoIntroductionViewModel by viewModel()
    private val binding by viewBinding(FragmentVelviVoIntroductionBinding::bind)
    private lateinit var introductionAdapter: IntroductionAdapter
    private val tracker: StateViewModel by activityViewModel()
    private val navigator: NavigationHelper = get()

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the adapter's pages are reset from viewModel.states each
        // time the fragment becomes visible again.
        viewModel.uiState.value = UiModel.Pages(viewModel.states)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is registered before introductionAdapter is assigned. LiveData only
        // delivers values once the view lifecycle is started, so the adapter exists by the time a
        // Pages value arrives.
        viewModel.uiState.observe(viewLifecycleOwner) { uiModel ->
            when (uiModel) {
                is UiModel.Pages -> introductionAdapter.setPages(uiModel.data)
                is UiModel.Controls -> {
                    updatePageIndicators(uiModel.page)
                    // A hidden button is set INVISIBLE rather than GONE, so it keeps its layout
                    // space and the other buttons do not shift.
                    binding.skip.visibility = if (uiModel.skipVisible) View.VISIBLE else View.INVISIBLE
                    binding.next.visibility = if (uiModel.nextVisible) View.VISIBLE else View.INVISIBLE
                    binding.done.visibility = if (uiModel.doneVisible) View.VISIBLE else View.INVISIBLE
                }

                // Navigation targets by position: 0 = next page, 1 = setup
                is UiModel.Navigation -> when (uiModel.navigation.ordinal) {
                    // The current index plus one, with smooth scrolling; for example, moving from
                    // page 0 to page 1.
                    0 -> binding.introductionViewPager.setCurrentItem(binding.introductionViewPager.currentItem + 1, true)
                    1 -> {
                        // With no arguments, or without this key, the value is false, so the setup
                        // fragment is the default target.
                        val isNavigatedFromSGResultScreen =
                            arguments?.getBoolean("redirect_from_sg_result_screen", false) ?: false

                        if (isNavigatedFromSGResultScreen) {
                            navigator.navigateTo(R.id.sleep_genius_details_fragment, this@VelviVoIntroductionFragment)
                        } else {
                            navigator.navigateTo(R.id.sleep_genius_setup_fragment, this@VelviVoIntroductionFragment)
                        }
                    }
                }

                is UiModel.ShowOffline -> {
                    // These are the arguments handed to the offline screen when it opens.
                    val args = bundleOf(
                        "Connected" to SetupDestination.NAVIGATE_BACK,
                        "Back" to SetupDestination.NAVIGATE_TO_DASHBOARD,
                        "Toolbar" to true,
                    )
                    navigator.navigateWithArgs(this, R.id.offline_fragment, args)
                }
                UiModel.Exit -> navigator.popBackStack(this)
            }
        }
        // The activity-scoped tracker is reset on every view creation, including after returning
        // from another screen.
        this.tracker.reset()
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(IntroductionClickListener(this, 1))
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.velviVoIntroScrollView.applyShadowOnScroll(binding.toolbarLayout.toolbar)
        handleBackPress(this, BackPressHandler(this))
        // The adapter starts empty; its real pages come only through a Pages value.
        introductionAdapter = IntroductionAdapter().apply { setPages(emptyList()) }
        binding.introductionViewPager.adapter = introductionAdapter
        binding.introductionViewPager.registerOnPageChangeCallback(PageChangeCallback(this))
        // This marks the first dot before any page-change callback fires.
        updatePageIndicators(0)

        binding.done.setOnClickListener(IntroductionClickListener(this, 0))
        binding.skip.setOnClickListener(ActionClickListener(1, this))
        binding.next.setOnClickListener(DatePickerClickListener(this, 20))
    }

    override fun handleState(newState: ResultState) {
        if (newState is ResultState.Success) {
            // Only Success switches the UI to the offline screen; every other ResultState is
            // ignored.
            viewModel.uiState.value = UiModel.ShowOffline
        }
    }

    /**
     * Both dots are cleared first, then the one for position is highlighted. For example, 1 leaves
     * the first dot gray and the second branded. Any position other than 0 or 1 leaves both gray.
     */
    private fun updatePageIndicators(position: Int) {
        binding.pageOneIndicator.setImageResource(R.drawable.unselected_dot_gray_light)
        binding.pageTwoIndicator.setImageResource(R.drawable.unselected_dot_gray_light)

        when (position) {
            0 -> {
                binding.pageOneIndicator.setImageResource(R.drawable.selected_dot_brand)
            }

            1 -> {
                binding.pageTwoIndicator.setImageResource(R.drawable.selected_dot_brand)
            }
        }
    }
}
