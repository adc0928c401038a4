/*
 * Shows the report introduction as a ViewPager2 of items with three page dots and skip, next and
 * done buttons, and renders whatever UiModel the view model's uiModel LiveData emits. Page swipes,
 * button taps, the toolbar close icon and the back press all go to ReportIntroductionViewModel.
 * onViewCreated wires these listeners and starts the adapter empty, and onResume then posts Loaded
 * with the items. Controls redraws the dots and buttons, ButtonClicked moves the pager or opens
 * the report content, and Close pops the back stack.
 */
package com.lanvotor.glucolytics.feature.report.presentation.introduction

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import adapter.IntroductionAdapter
import app.ui.common.handleBackPress
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.report.databinding.FragmentReportIntroductionBinding
import com.lanvotor.glucolytics.feature.report.presentation.introduction.ReportIntroductionViewModel.UiModel
import navigation.Navigator
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import shadow.applyShadowOnScroll
import app.viewmodel.StateViewModel

/**
 * Introduction to the report.
 */
class ReportIntroductionFragment : Fragment(R.layout.fragment_report_introduction) {

    private val navigator: Navigator = get()
    private val viewModel: ReportIntroductionViewModel by viewModel()
    /**
     * Scoped to the activity, so other screens of the activity share this instance; it is reset
     * every time this view is created.
     */
    private val reportService: StateViewModel by activityViewModel()
    private val binding: FragmentReportIntroductionBinding by viewBinding(FragmentReportIntroductionBinding::bind)

    private lateinit var introductionAdapter: IntroductionAdapter

    override fun onResume() {
        super.onResume()
        // Posted on every resume, so coming back from the report content reloads the items; the
        // observer from onViewCreated is already active by then.
        viewModel.uiModel.value = UiModel.Loaded(viewModel.introductionItems)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tying the observer to viewLifecycleOwner keeps updateUi from touching the binding after
        // the view is destroyed.
        viewModel.uiModel.observe(viewLifecycleOwner, ::updateUi)
        reportService.reset()
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            viewModel.onCancelClicked()
        }
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.reportIntroScrollView.applyShadowOnScroll(binding.toolbarLayout.toolbar)

        handleBackPress {
            viewModel.onCancelClicked()
        }

        // Starts empty; updateUi fills the items only when Loaded arrives.
        introductionAdapter = IntroductionAdapter().apply {
            items = emptyList()
        }
        binding.introductionViewPager.apply {
            adapter = introductionAdapter
            registerOnPageChangeCallback(object : OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.pageChanged(position)
                }
            })
        }

        // Selects the first dot before any Controls state arrives.
        updateIndicator(0)

        with(binding) {
            next.setOnClickListener {
                viewModel.nextButtonClicked()
            }
            skip.setOnClickListener {
                viewModel.skipButtonClicked()
            }
            done.setOnClickListener {
                viewModel.doneButtonClicked()
            }
        }
    }

    private fun updateUi(option: UiModel) {
        when (option) {
            is UiModel.Loaded -> introductionAdapter.items = option.items
            is UiModel.Controls -> {
                updateIndicator(option.page)
                with(binding) {
                    // INVISIBLE rather than GONE keeps each button's space, so the other buttons
                    // do not shift.
                    skip.visibility = if (option.skipVisible) View.VISIBLE else View.INVISIBLE
                    next.visibility = if (option.nextVisible) View.VISIBLE else View.INVISIBLE
                    done.visibility = if (option.doneVisible) View.VISIBLE else View.INVISIBLE
                }
            }
            is UiModel.ButtonClicked -> {
                when (option.button) {
                    IntroButton.NEXT -> {
                        with(binding.introductionViewPager) {
                            // Smooth-scrolls one page forward; the page change then fires
                            // onPageSelected, which passes the new position to
                            // viewModel.pageChanged.
                            setCurrentItem(currentItem + 1, true)
                        }
                    }

                    IntroButton.DONE -> {
                        navigator.navigateTo(R.id.report_content_fragment, this)
                    }
                }
            }

            is UiModel.Close -> navigator.popBackStack(this)
            else -> Unit // Not handled
        }
    }

    /**
     * Clears all three dots, then highlights one; page 1 marks only the second dot, while a page
     * outside 0 to 2 leaves every dot unselected.
     */
    private fun updateIndicator(page: Int) {
        with(binding) {
            pageOneIndicator.setImageResource(R.drawable.unselected_dot_gray_light)
            pageTwoIndicator.setImageResource(R.drawable.unselected_dot_gray_light)
            pageThreeIndicator.setImageResource(R.drawable.unselected_dot_gray_light)
        }
        when (page) {
            0 -> binding.pageOneIndicator.setImageResource(R.drawable.selected_dot_brand)
            1 -> binding.pageTwoIndicator.setImageResource(R.drawable.selected_dot_brand)
            2 -> binding.pageThreeIndicator.setImageResource(R.drawable.selected_dot_brand)
        }
    }
}
