/*
 * Shows one pattern's month detail: a calendar, a graph, a description and, for partial patterns,
 * a focus button. The activity-scoped view model delivers the pattern through initialData or
 * resumedData. Each handler first stores it in the fragment's PatternViewModel and then launches
 * detail loading. PatternViewModel's state LiveData is the single render path: updateConfig writes
 * a calendar config into it, and updateUi draws whichever state arrives.
 */
package app.patterns.detail

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.common.setGone
import app.ui.common.setVisible
import calendar.CalendarStateMapper
import colors.selectionAndMarkingColor
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel.PatternStatus
import dates.toSelectionDate
import listeners.DatePickerClickListener
import app.logging.AppLogger
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import zenlavex.PatternIntervalUiModel as UiModel
import tracking.GlucolyticsTracker
import ui.binding2.FragmentPatternMonthDetailsBinding
import v4.markedDays
import v4.toLocalDate
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding

class PatternMonthDetailsFragment : Fragment(R.layout.fragment_pattern_month_details) {

    private val binding by viewBinding(FragmentPatternMonthDetailsBinding::bind)


    // Resolved from the hosting activity's view model store and Koin scope
    val viewModel: PatternIntervalSharedViewModel by lazy {
        // The lazy delegate defers this lookup until onViewCreated first reads it, when the
        // activity is attached; earlier access would throw from requireActivity.
        requireActivity().getViewModel<PatternIntervalSharedViewModel>()
    }


    /**
     * Fragment-scoped, so its state is written by updateConfig and read by updateUi without
     * reaching other fragments.
     */
    val sharedViewModel: PatternViewModel by viewModel<PatternViewModel>()

    /** The shared pattern state, under the name the calendar's handlers give it. */
    val detailViewModel: com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDayDetailsViewModel
        get() = viewModel as com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDayDetailsViewModel

    private val tracker: GlucolyticsTracker = get()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // handlers never touch a dead binding.
        sharedViewModel.state.observe(viewLifecycleOwner, ::updateUi)

        viewModel.initialData.observe(viewLifecycleOwner, ::updateConfig)

        viewModel.resumedData.observe(viewLifecycleOwner, ::handleResumedState)

        // launchWhenStarted suspends the collection while the fragment is below STARTED and
        // resumes it afterwards.
        lifecycleScope.launchWhenStarted { collectFlows() }
    }


    /**
     * Each state reaches exactly one branch, and unmatched states change nothing. Loading and
     * Error only hide the empty text, Idle shows the no-patterns message and Refreshing shows the
     * no-data message.
     */
    private fun updateUi(current: UiModel) {
        if (current is UiModel.CalendarConfigData) {
            val config = CalendarStateMapper.map(
                current,
                onDatesSelected = DateSelectedHandler(this),
                onDateRangeChange = DateRangeHandler(this, current)
            )
            binding.monthCalendar.run {
                applyCalendarState(config)
                isVisible = true
                // The calendar's visible interval is read after the new state is applied and
                // passed to the shared view model as a start and end pair.
                val dateInterval = shownInterval
                viewModel.updateDateRange(dateInterval.first, dateInterval.second)
            }
        } else if (current is UiModel.GraphModelData) {
            binding.graphView.run {
                // Clearing first keeps models from an earlier GraphModelData from piling up with
                // the new ones.
                modelSpaces.clear()
                addModels(current.graphModelSpace)
                requestLayout()
                setLabelsX(current.graphXLabels)
                setLabelsY(current.graphYLabels)
            }
        } else if (current == UiModel.LoadingState.INSTANCE) {
            binding.noPattersFoundText.setGone()
        } else if (current == UiModel.ErrorState.INSTANCE) {
            binding.noPattersFoundText.setGone()
        } else if (current == UiModel.IdleState.INSTANCE) {
            binding.noPattersFoundText.run {
                setText(R.string.patterns_detail_noPatterns)
                setVisible()
            }
        } else if (current == UiModel.RefreshingState.INSTANCE) {
            binding.noPattersFoundText.run {
                setText(R.string.patterns_detail_noData)
                setVisible()
            }
        }
    }


    private fun updateConfig(r: PatternIntervalSharedViewModel.InitialData) {
        sharedViewModel.setPatternData(r.pattern, r.position)

        // With no resolvable date, the calendar state is not posted and the calendar keeps its
        // previous content.
        val localDate = r.pattern.toLocalDate()
        if (localDate != null) {
            // The selectable range runs six months back from the pattern's date. A date in month M
            // gives the same day in month M−6 as the start.
            sharedViewModel.state.value = UiModel.CalendarConfigData(
                localDate,
                r.pattern.markedDays(),
                localDate.toSelectionDate().minusMonths(6) to localDate.toSelectionDate(),
                r.pattern.patternCategory.selectionAndMarkingColor(r.pattern.patternCode)
            )
        }

        binding.patternDescription.text = r.description

        // Partial shows the fade-out layer and the focus button, and Full hides the button. Any
        // other value is only logged and leaves both views unchanged.
        when (r.period) {
            PatternStatus.Partial -> {
                binding.fadeOutLayout.root.isVisible = true
                binding.focusButton.setOnClickListener(
                    DatePickerClickListener(this, 16)
                )
                binding.focusButton.isVisible = true
            }

            PatternStatus.Full -> binding.focusButton.isGone = true
            else -> AppLogger.log("${r.status.name} Not handled")
        }

        // Loading starts only after setPatternData has stored the pattern it needs.
        lifecycleScope.launchWhenStarted { loadPatternDetails() }
    }


    /**
     * The resumed path skips the calendar config and the focus-button setup. It only re-stores the
     * pattern, refreshes the description and reloads the details.
     */
    private fun handleResumedState(r: PatternIntervalSharedViewModel.ResumedData) {
        sharedViewModel.setPatternData(r.pattern, r.position)
        binding.patternDescription.text = r.description
        lifecycleScope.launchWhenStarted { loadPatternDetails() }
    }

    companion object COMPANION

}
