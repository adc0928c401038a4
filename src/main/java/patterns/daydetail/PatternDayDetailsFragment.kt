/*
 * Shows one day of a pattern: a graph, a week calendar, an editable note and that day's logbook
 * entries. The activity-scoped detail model supplies pattern data and date events. That data goes
 * into the day model through loadPatterns, and the day model's uiState then drives the graph,
 * calendar, note and no-CGM views. When the calendar's shown range changes, refreshCalendar passes
 * the interval back to the detail model and reloads the summary and logbook. The logbook adapter
 * only exists after updateConfig has run, so a Loaded logbook state must arrive after the first
 * configuration.
 */
package patterns.daydetail

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.createCalendarState
import app.diary.list.DiaryListAdapter
import app.logging.AppLogger
import app.navigation.NavigationHelper
import app.ui.common.EditorDoneActionListener
import app.ui.common.ScrollInsideTouchListener
import app.ui.common.hideKeyboard
import app.ui.common.setGone
import app.ui.common.setVisible
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding as fragmentViewBinding2
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.patterns.databinding.FragmentPatternDayDetailsBinding
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.PatternIntervalSharedViewModel
import kotlin.reflect.KProperty
import zenlavex.PatternIntervalUiModel as UiModel
import logbook.LogbookEntriesViewModel
import app.diary.list.DiaryListItemPresentation
import java.time.LocalDate
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Subclasses must supply onDateSelected. They may override getSelectedDate, showUiModel,
 * refreshCalendar, updateConfig and showCalendarLoading.
 */
abstract class PatternDayDetailsFragment :
    Fragment(R.layout.fragment_pattern_day_details) {

    /**
     * Resolved from Koin when the fragment is constructed, not when the view is created.
     */
    @JvmField
    internal val settingsRepository: NavigationHelper = get()

    val binding by fragmentViewBinding2(FragmentPatternDayDetailsBinding::bind)

    /** The day's layout, under the name the Java callers use. */
    fun getBinding2(): FragmentPatternDayDetailsBinding = binding

    // Shared with the hosting activity
    val detailViewModel: PatternIntervalSharedViewModel by lazy {
        // Obtained from the activity rather than the fragment, so the fragment and its host
        // activity share one instance.
        requireActivity().getViewModel()
    }
    /**
     * Created on first access without locking, so it must only be read from the main thread.
     */
    val sharedViewModel: PatternDayViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        DayViewModelProvider(this, OwnerProvider(this)),
    )
    /**
     * Created lazily without locking, the same as sharedViewModel.
     */
    val logbookViewModel: LogbookEntriesViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ProfileViewModelProvider(this, FragmentProvider(this)),
    )

    /**
     * Only assigned in updateConfig; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var logbookAdapter: DiaryListAdapter

    protected abstract fun onDateSelected(date: LocalDate)

    /**
     * Passed as the last argument to loadPatterns from both updateConfig and resumedData; null
     * unless a subclass overrides it.
     */
    protected open fun getSelectedDate(): LocalDate? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding.patternDayNotes.clearFocus()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        this.sharedViewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiModel.GraphModelData -> {
                    binding.graphView.apply {
                        // Old models are cleared before the new ones are added, so a previous
                        // day's curves don't pile up on the graph.
                        modelSpaces.clear()
                        addModels(state.graphModelSpace)
                        requestLayout()
                        setLabelsX(state.graphXLabels)
                        setLabelsY(state.graphYLabels)
                    }
                }
                is UiModel.CalendarConfigData -> {
                    showCalendarLoading()

                    binding.weekCalendar.run {
                        // The calendar is configured with this fragment's DateSelectionHandler,
                        // and null is passed as the third argument.
                        applyCalendarState(
                            createCalendarState(
                                state,
                                DateSelectionHandler(this@PatternDayDetailsFragment),
                                null,
                            ),
                        )
                        isVisible = true
                    }
                    // Runs after the new calendar state is applied, so shownInterval reflects the
                    // new configuration.
                    refreshCalendar()

                    // A day is only selected when the configuration carries one.
                    state.selectedDay?.let {
                        sharedViewModel.selectDay(it)
                    }
                }
                is UiModel.UserNoteData -> {
                    binding.userNotesGroup.apply {
                        isVisible = true
                    }
                    binding.patternDayNotes.run {
                        clearFocus()
                        this@PatternDayDetailsFragment.hideKeyboard()
                        setText(
                            state.note?.let {
                                if (it.isNotEmpty()) {
                                    it
                                } else {
                                    null
                                }
                            },
                        )
                    }
                }
                is UiModel.RefreshingState -> {
                    // RefreshingState shows the no-CGM message, while ErrorState and LoadingState
                    // hide it again.
                    binding.noCgmValuesFound.apply {
                        isVisible = true
                    }
                }
                is UiModel.HiddenState -> {
                    binding.userNotesGroup.apply {
                        isGone = true
                    }
                    binding.patternDayNotes.clearFocus()
                    hideKeyboard()
                }
                is UiModel.ErrorState -> {
                    hideNoCgmValues()
                }
                is UiModel.LoadingState -> hideNoCgmValues()
                else -> AppLogger.log("State $state not handled")
            }
        }

        this.logbookViewModel.logbookModel.observe(viewLifecycleOwner) { logbookUiModel ->
            when (logbookUiModel) {
                is LogbookEntriesViewModel.LogbookModel.Loaded -> {
                    // UnknownListItem entries are dropped before display, so five entries with one
                    // unknown show four rows.
                    val filteredEntriesList =
                        logbookUiModel.entries.filter { logItem ->
                            logItem !is DiaryListItemPresentation.UnknownListItem
                        }
                    binding.logbookEntriesNoData.setGone()
                    binding.logbookEntriesForDay.setVisible()
                    logbookAdapter.items = filteredEntriesList
                    // The whole list is redrawn on each Loaded state.
                    logbookAdapter.notifyDataSetChanged()
                }
                is LogbookEntriesViewModel.LogbookModel.Loading -> {
                    // Loading and Empty share one text view with different strings, and both hide
                    // the list.
                    binding.logbookEntriesNoData.text = getString(R.string.patterns_day_logbook_loading)
                    binding.logbookEntriesNoData.setVisible()
                    binding.logbookEntriesForDay.setGone()
                }
                is LogbookEntriesViewModel.LogbookModel.Empty -> {
                    binding.logbookEntriesNoData.text = getString(R.string.patterns_day_logbook_emptyText)
                    binding.logbookEntriesNoData.setVisible()
                    binding.logbookEntriesForDay.setGone()
                }
            }
        }

        // Every InitialData emission goes through showUiModel and, by default, updateConfig. Each
        // emission therefore builds a new adapter and listeners and launches another collector.
        this.detailViewModel.uiModel.observe(viewLifecycleOwner, ::showUiModel)

        this.detailViewModel.calendarEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is PatternIntervalSharedViewModel.Event.ZenlaVexDateSelectedEvent -> {
                    val date = event.date
                    // The calendar scrolls to the date before refreshCalendar reads its shown
                    // interval, and the day is selected last.
                    binding.weekCalendar.scrollToDate(date)
                    hideNoCgmValues()
                    refreshCalendar()
                    sharedViewModel.selectDay(date)
                }
                else -> {
                    AppLogger.log("State $event not handled")
                }
            }
        }

        // Reloads the logbook, patterns and description, but unlike updateConfig it keeps the
        // existing adapter and listeners.
        this.detailViewModel.resumedData.observe(viewLifecycleOwner) {
            logbookViewModel.loadEntries(binding.weekCalendar.shownDate)
            sharedViewModel.loadPatterns(it.patterns, it.targetRange, it.dayIndex, getSelectedDate())
            binding.patternDescription.text = it.description
        }
    }

    /** The pattern as the details publish it: the day tab's configuration ([updateConfig]). */
    protected open fun showUiModel(uiModel: PatternIntervalSharedViewModel.InitialData) = updateConfig(uiModel)

    protected open fun refreshCalendar() {
        // The shown interval is a pair; first and second are passed to setInterval in that order.
        val interval = binding.weekCalendar.shownInterval
        detailViewModel.setInterval(interval.first, interval.second)
        // The summary and logbook are reloaded after the interval is pushed to the detail model.
        sharedViewModel.updateSummary()
        logbookViewModel.loadEntries(binding.weekCalendar.shownDate)
    }

    protected open fun updateConfig(uiModel: PatternIntervalSharedViewModel.InitialData) {
        sharedViewModel.loadPatterns(uiModel.patterns, uiModel.targetRange, uiModel.dayIndex, getSelectedDate())
        binding.patternDescription.text = uiModel.description
        val layoutManager = LinearLayoutManager(requireContext())
        logbookAdapter =
            DiaryListAdapter().apply {
                items = emptyList()
                onItemClickListener = EntryDetailsNavigator(this@PatternDayDetailsFragment)
            }
        binding.logbookEntriesForDay.apply {
            // Nested scrolling is disabled on the list, so it does not take part in nested
            // scrolling with a parent.
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            setAdapter(logbookAdapter)
            isNestedScrollingEnabled = false
        }
        binding.patternDayNotes.apply {
            // setRawInputType changes only the content type and leaves the view's other state
            // alone, while the keyboard shows a Done action.
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            onFocusChangeListener =
                DayNoteFocusListener(
                    fragment = this@PatternDayDetailsFragment,
                    scrollableField = binding.patternDayNotes,
                )
            setOnTouchListener(ScrollInsideTouchListener(binding.patternDayNotes))
            setOnEditorActionListener(
                EditorDoneActionListener(
                    dayNoteLabelEditText = binding.patternDayNotes,
                    fragment = this@PatternDayDetailsFragment,
                ),
            )
        }
        // launchWhenStarted ties the collector to the fragment's lifecycle, not the view's, and
        // suspends it below STARTED. One coroutine is launched per updateConfig call.
        lifecycleScope.launchWhenStarted { cgmUpdatesCollectorCoroutine(this@PatternDayDetailsFragment) }
    }

    protected open fun showCalendarLoading() {
        // The default only logs; subclasses override it to show a loading state while the calendar
        // is configured.
        AppLogger.log("Override this when you need to show loading for calendar configuration step.")
    }

    /**
     * Used for ErrorState, LoadingState and date-selected events.
     */
    protected fun hideNoCgmValues() = with(binding) {
        noCgmValuesFound.setGone()
    }

    companion object {
        /** The fragment's view-binding delegate, as the Java listeners read it. */
        @JvmField
        val viewBindingProperties: Array<KProperty<Any>> = arrayOf(PatternDayDetailsFragment::binding as KProperty<Any>)
    }
}
