/*
 * Shows a pattern's week detail screen: a graph, a week calendar, a list of possible causes and,
 * for week-long patterns, a reminder switch with a date-time picker and a repeat dropdown. Three
 * view models feed it: the activity-scoped shared one supplies initial or resumed data, the
 * fragment's week one turns that into graph, calendar and cause states, and the focus one holds
 * the reminder. Data from the shared model flows into updateConfig or handleResumedState, which
 * set up the views by interval type, ask the week model to load the pattern and then report the
 * calendar's shown range back to the shared model. The week model's output returns through
 * updateUi and updateWeek, and a NavigateToCauses state opens the cause screen with the pattern's
 * details as arguments.
 */
package app.patterns.week

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.lanvotor.glucolytics.feature.patterns.databinding.FragmentPatternWeekDetailsBinding
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternDayDetailsViewModel
import zenlavex.PatternIntervalUiModel as UiModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus.FocusOnPatternNotificationViewModel
import app.patterns.week.PatternWeekDetailsViewModel
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.click.ClickDispatcher
import app.navigation.NavigationHelper
import app.navigation.EventObserver
import app.ui.common.setGone
import app.ui.common.setInvisible
import app.ui.common.setVisible
import java.time.ZoneId
import app.prediction2.Resource
import app.patterns.repeat.PatternRepeat
import app.patterns.calendar.CalendarConfigMapper
import app.patterns.adapter.PossibleCauseAdapter
import app.patterns.detail.shownInterval

/**
 * The layout id passed to Fragment makes the base class inflate the view, so onViewCreated only
 * binds and observes.
 */
class PatternWeekDetailsFragment : Fragment(R.layout.fragment_pattern_week_details) {
    /**
     * JvmName gives this getter a fixed JVM name, distinct from the public getSharedViewModel and
     * getWeekViewModel functions below.
     */
    @get:JvmName("weekDetailsViewModel")
    private val weekViewModel: PatternWeekDetailsViewModel by
    viewModel()
    /**
     * Resolved lazily from the activity, so it is not touched before the fragment is attached and
     * is shared with other fragments of the same activity.
     */
    @get:JvmName("intervalSharedViewModel")
    private val sharedViewModel: PatternIntervalSharedViewModel by
    lazy { requireActivity().getViewModel() }

    /**
     * Scoped to this fragment by Koin, unlike the shared model above.
     */
    private val focusViewModel: FocusOnPatternNotificationViewModel by viewModel()

    /** The focus view model, as the date-time picker's listener (DateTimeSelectedLambda) reaches it. */
    @JvmField
    val focusViewModelLazy: Lazy<FocusOnPatternNotificationViewModel> = lazy { focusViewModel }

    /** The week's view model, under the name the decompiled week lambdas give it. */
    fun getSharedViewModel(): PatternWeekDetailsViewModel = weekViewModel

    /** The details' shared state, as Koin builds it, under the name the decompiled week lambdas give it. */
    fun getWeekViewModel(): PatternDayDetailsViewModel = sharedViewModel as PatternDayDetailsViewModel

    private val reminderService: Resource = get()
    /**
     * Bound through the generated bind function against the view the base class inflated, so it is
     * only usable between onViewCreated and view destruction.
     */
    private val binding: FragmentPatternWeekDetailsBinding by viewBinding(FragmentPatternWeekDetailsBinding::bind)
    private val navigator: NavigationHelper = get()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Every LiveData here is observed with viewLifecycleOwner, so the callbacks stop when the
        // view is destroyed and never touch a stale binding.
        weekViewModel.uiState.observe(viewLifecycleOwner, ::updateUi)
        weekViewModel.weekState.observe(viewLifecycleOwner, EventObserver(::updateWeek))

        sharedViewModel.initialData.observe(viewLifecycleOwner, ::updateConfig)
        focusViewModel.reminderUi.observe(viewLifecycleOwner, ::updateFocusUI)
        sharedViewModel.resumedState.observe(viewLifecycleOwner, ::handleResumedState)
        // collectFlows runs only while the fragment is at least STARTED.
        lifecycleScope.launchWhenStarted { collectFlows() }

        // Each day the shared model selects is forwarded to the week model; collectLatest drops
        // the handling of an older date when a newer one arrives.
        lifecycleScope.launchWhenResumed {
            sharedViewModel.daySelection.collectLatest { date ->
                weekViewModel.setDate(date)
            }
        }
    }

    fun showNoPatternsMessage() {
        binding.noPattersFoundData.setGone()
    }

    /**
     * ACTIVE hides the no-patterns text and shows the spinner; COMPLETED makes the spinner
     * invisible but keeps its layout space.
     */
    private fun updateLoadingState(status: PatternIntervalSharedViewModel.ZenlaVexLoadStatus) =
        with(binding) {
            when (status) {
                PatternIntervalSharedViewModel.ZenlaVexLoadStatus.ACTIVE -> {
                    showNoPatternsMessage()
                    graphProgressBar.setVisible()
                }

                PatternIntervalSharedViewModel.ZenlaVexLoadStatus.COMPLETED -> {
                    graphProgressBar.setInvisible()
                }
            }
        }

    private fun updateUi(uiModel: UiModel) =
        with(binding) {
            when (uiModel) {
                is UiModel.GraphModelData -> {
                    // Old model spaces are cleared first so models from an earlier emission do not
                    // stay drawn next to the new ones; requestLayout then re-measures the graph
                    // before the axis labels are set.
                    graphView.modelSpaces.clear()
                    graphView.addModels(uiModel.graphModelSpace)
                    graphView.requestLayout()
                    graphView.setLabelsX(uiModel.graphXLabels)
                    graphView.setLabelsY(uiModel.graphYLabels)
                }

                is UiModel.CalendarConfigData -> {
                    // The mapper gets both a single-date and a range listener; the range one also
                    // keeps this uiModel.
                    val configState = CalendarConfigMapper.map(uiModel, SingleDateSelectedLambda(this@PatternWeekDetailsFragment), DateRangeSelectedLambda(this@PatternWeekDetailsFragment, uiModel))
                    binding.weekCalendar.applyCalendarState(configState)

                    // The calendar is made visible only after its state has been applied.
                    weekCalendar.visibility = View.VISIBLE
                }

                is UiModel.IdleState -> {
                    // Idle and Refreshing both show the message view but with different texts,
                    // while Loading and Error hide it.
                    noPattersFoundData.setText(R.string.patterns_detail_noPatterns)
                    noPattersFoundData.visibility = View.VISIBLE
                }

                is UiModel.LoadingState -> {
                    showNoPatternsMessage()
                }

                is UiModel.RefreshingState -> {
                    noPattersFoundData.setText(R.string.patterns_detail_noData)
                    noPattersFoundData.visibility = View.VISIBLE
                }

                is UiModel.ErrorState -> {
                    showNoPatternsMessage()
                }
            }
        }

    /**
     * Handles the week model's one-shot week events, delivered through EventObserver.
     */
    private fun updateWeek(newState: PatternWeekDetailsViewModel.WeekModel) =
        with(binding) {
            when (newState) {
                is PatternWeekDetailsViewModel.WeekModel.Causes -> {
                    possibleCausesLabel.isVisible = true
                    possibleCausesList.run {
                        // A fresh layout manager and adapter are installed on each Causes event,
                        // replacing any earlier list.
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(context)
                        adapter = PossibleCauseAdapter(newState.causes, CauseClickLambda(this@PatternWeekDetailsFragment))
                        visibility = View.VISIBLE
                    }
                }

                is PatternWeekDetailsViewModel.WeekModel.NavigateToCauses -> {
                    // The picker's value counts only while the picker is shown: a hidden picker,
                    // or a visible one with no selection, gives null.
                    val reminderDate =
                        if (dateTimePicker.visibility == View.VISIBLE) {
                            dateTimePicker.selectedDateTime?.atZone(ZoneId.systemDefault())
                        } else {
                            null
                        }
                    // Only whether a reminder date exists is passed on, not the date itself: no
                    // date gives CanSetReminder true, an existing one gives false.
                    navigator.navigateWithArgs(
                        fragment = this@PatternWeekDetailsFragment,
                        resId = R.id.pattern_cause_fragment,
                        navArgs =
                            bundleOf(
                                CAUSE_DATA to newState.cause,
                                PATTERN_ID to newState.patternId,
                                CAN_SET_REMINDER to (reminderDate == null),
                                PATTERN_DETAILS_TITLE to newState.patternTitle,
                                PATTERN_DETAILS_SUBTITLE to newState.patternDetailsTitle,
                                PATTERN_DETAILS_DESCRIPTION to newState.patternDetailsDescription,
                            ),
                    )
                }
            }
        }

    /**
     * Configures the screen by interval type, then starts the pattern load and syncs the
     * calendar's range; the same steps follow for every type.
     */
    private fun updateConfig(uiState: PatternIntervalSharedViewModel.InitialData) =
        with(binding) {
            patternDescription.text = uiState.description
            when (uiState.period) {
                PatternIntervalSharedViewModel.PatternIntervalType.DAY -> {
                    // DAY shows the fade-out overlay and a focus button that opens notification
                    // settings instead of the inline reminder controls.
                    fadeOutLayout.root.isVisible = true
                    focusButton.run {
                        isVisible = true
                        setOnClickListener {
                            navigator.openNotificationSettings(this@PatternWeekDetailsFragment)
                        }
                    }
                }

                PatternIntervalSharedViewModel.PatternIntervalType.WEEK -> {
                    fadeOutLayout.root.isVisible = false
                    focusButton.isVisible = false
                    focusViewsGroup.isVisible = true
                    val uiPattern = uiState.pattern.reminderTime
                    reminderSwitch.run {
                        // A pattern whose reminderTime is empty starts with the switch off and the
                        // picker and dropdown gone; any non-empty value turns both on.
                        isChecked = uiPattern.isNotEmpty()
                        if (isChecked) {
                            dateTimePicker.setVisible()
                            repeatDropdown.setVisible()
                        } else {
                            dateTimePicker.setGone()
                            repeatDropdown.setGone()
                        }
                        setOnClickListener(ClickDispatcher(3, this, this@PatternWeekDetailsFragment))
                    }
                    with(focusViewModel) {
                        // The focus model receives the pattern so it can publish the reminder
                        // state that updateFocusUI later renders.
                        apply(uiState.pattern)
                    }
                    repeatDropdown.run {
                        // Dropdown items follow the enum's declaration order, and the selected
                        // item is matched by its title string.
                        val repeats = PatternRepeat.values().map { getString(it.titleRes) }
                        setItems(repeats)
                        val repeatOption =
                            when (uiState.repeatDays) {
                                1 -> PatternRepeat.EVERY_DAY
                                7 -> PatternRepeat.EVERY_WEEK
                                else -> PatternRepeat.NEVER
                            }
                        setSelectedItem(getString(repeatOption.titleRes))
                        setOnItemSelectedAction(RepeatSelectedAction(this, this@PatternWeekDetailsFragment))
                    }
                }

                // MONTH hides the focus controls but leaves the fade-out overlay's visibility
                // unchanged.
                PatternIntervalSharedViewModel.PatternIntervalType.MONTH -> {
                    focusButton.isVisible = false
                    focusViewsGroup.isVisible = false
                }
            }
            updateLoadingState(uiState.status)
            weekViewModel.loadPattern(uiState.pattern, uiState.start, uiState.end)
            weekViewModel.updateCalendarConfig(uiState.pattern)
            // The range is read from the calendar as it is shown now and sent to the shared model
            // as its first and second ends.
            val range = binding.weekCalendar.shownInterval
            sharedViewModel.setRange(range.first, range.second)

            // Launched in the fragment's lifecycleScope, so collection pauses below RESUMED, and
            // every call starts another collector of the picker's dates.
            lifecycleScope.launchWhenResumed {
                dateTimePicker.getDatesFlow().collect {
                    weekViewModel.updatedReminder(it)
                }
            }
        }

    /**
     * The switch follows isReminderEnabled for every state, but the picker's date is set only for
     * the Loaded variant.
     */
    private fun updateFocusUI(uiState: FocusOnPatternNotificationViewModel.UiReminderModel) =
        with(binding) {
            reminderSwitch.isChecked = uiState.isReminderEnabled
            (uiState as? FocusOnPatternNotificationViewModel.UiReminderModel.Loaded)?.let { dateTimePicker.setDateTime(it.dateTimeData.selectedDateTime) }
        }

    /**
     * Mirrors updateConfig for returning to the screen, but loads by range and period and skips
     * the calendar config and the per-type view setup.
     */
    private fun handleResumedState(uiState: PatternIntervalSharedViewModel.ResumedData) =
        with(binding) {
            patternDescription.text = uiState.title
            updateLoadingState(uiState.status)
            weekViewModel.loadPattern(uiState.pattern, uiState.range, uiState.period)
            val range = binding.weekCalendar.shownInterval
            sharedViewModel.setRange(range.first, range.second)

            lifecycleScope.launchWhenResumed {
                dateTimePicker.getDatesFlow().collect {
                    weekViewModel.updatedReminder(it)
                }
            }
        }

    /**
     * Argument keys for the cause screen's bundle; PATTERN_ID is public so code outside this class
     * can read the same key.
     */
    companion object {
        private const val CAUSE_DATA = "PossibleCause"
        const val PATTERN_ID: String = "bundle_args_pattern_id"
        private const val CAN_SET_REMINDER = "CanSetReminder"
        private const val PATTERN_DETAILS_TITLE = "bundle_args_pattern_title"
        private const val PATTERN_DETAILS_SUBTITLE = "bundle_args_pattern_details_title"
        private const val PATTERN_DETAILS_DESCRIPTION = "bundle_args_pattern_description"
    }
}
