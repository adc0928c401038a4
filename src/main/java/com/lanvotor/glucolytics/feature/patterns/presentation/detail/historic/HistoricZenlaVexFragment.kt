/*
 * Shows a pattern's historic month details: a title and description taken from the fragment
 * arguments, a month calendar and a list of possible causes, all driven by events from the
 * fragment's view model. onViewCreated subscribes to both event streams before it passes the
 * pattern key to the view model. Calendar config events render the month. The other stream either
 * reveals the causes list or navigates to the day view or cause screen, forwarding pattern details
 * through argument bundles. Back presses and the toolbar's navigation icon both pop this fragment.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail.historic

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import calendar.CalendarConfigMapper
import causes.CausesAdapter
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.lanvotor.glucolytics.feature.patterns.databinding.FragmentHistoricPatternMonthDetailsBinding
import com.lanvotor.glucolytics.feature.patterns.presentation.detail.UiModel
import app.ui.common.handleBackPress
import patterns.detail.historic.DateSelectedHandler
import patterns.detail.historic.PatternLoadedHandler
import app.navigation.EventObserver
import app.navigation.NavigationHelper
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import scrolling.applyShadowOnScroll
import app.viewmodel.StateViewModel

class HistoricZenlaVexFragment :
    Fragment(R.layout.fragment_historic_pattern_month_details) {

    private val navigator: NavigationHelper = get()

    /**
     * Scoped to the activity, so its state is shared with other screens of that activity; it is
     * reset each time this view is created.
     */
    private val tracker: StateViewModel by activityViewModel()

    private val binding by viewBinding(FragmentHistoricPatternMonthDetailsBinding::bind)

    val viewModel: HistoricZenlaVexViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed, and they
        // are registered before injectPatternInfo is called below.
        viewModel.possibleCauses.observe(viewLifecycleOwner, EventObserver(::updateUi))
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::updateUiWithHistoricData))

        tracker.reset()
        arguments?.run {
            // The title argument is a string resource id that is resolved through the context; a
            // missing description falls back to an empty string.
            val title: Int = getInt("pattern-details-title")
            val description: String = getString("pattern-description") ?: ""

            with(binding) {
                toolbarLayout.toolbarTitle.let { titleView ->
                    titleView.text = context?.getString(title)
                }

                toolbarLayout.toolbar.let { toolbar ->
                    toolbar.setNavigationOnClickListener {
                        navigator.popBackStack(this@HistoricZenlaVexFragment)
                    }
                    scrollView.applyShadowOnScroll(toolbar)
                }

                patternDescription.text = description + " " + context?.getString(R.string.patterns_detail_resolved_addition)
            }
            // Without a pattern_key argument, the view model receives no pattern id from this
            // screen.
            getString("pattern_key")?.let { patternId ->
                viewModel.injectPatternInfo(patternId)
            }
        }
        // System back takes the same path as the toolbar navigation icon.
        handleBackPress {
            navigator.popBackStack(this@HistoricZenlaVexFragment)
        }
    }

    private fun updateUi(uiModel: UiModel) {
        // Only calendar config models are handled here; any other UiModel on this stream is
        // ignored.
        when (uiModel) {
            is zenlavex.PatternIntervalUiModel.CalendarConfigData -> {
                // The calendar is wired to a DateSelectedHandler bound to this fragment, and the
                // mapper's third argument is passed as null.
                val config = CalendarConfigMapper.map(
                    uiModel,
                    DateSelectedHandler(this),
                    null
                )
                binding.monthCalendar.apply {
                    applyCalendarState(config)
                    // visible only after the config has been applied
                    visibility = View.VISIBLE
                }
            }

            else -> Unit
        }
    }

    private fun updateUiWithHistoricData(effectModel: HistoricZenlaVexViewModel.HistoricModel) {
        when (effectModel) {
            is HistoricZenlaVexViewModel.HistoricModel.NavigateToDayView -> {
                // Copying all current arguments forwards the pattern key, title and description to
                // the day view, and selected-date is added as the string form of selectedDay.
                val bundle = Bundle().apply {
                    putAll(arguments)
                    putString("selected-date", effectModel.selectedDay.toString())
                }
                navigator.navigateWithArgs(this, R.id.historic_pattern_day_view, bundle)
            }

            is HistoricZenlaVexViewModel.HistoricModel.PossibleCausesSection -> {
                binding.possibleCausesLabel.visibility = View.VISIBLE
                // The label and list stay hidden until this event arrives; each event builds a new
                // adapter over the given causes, together with a PatternLoadedHandler bound to
                // this fragment.
                binding.possibleCausesList.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    adapter = CausesAdapter(effectModel.causes, PatternLoadedHandler(this@HistoricZenlaVexFragment))
                    visibility = View.VISIBLE
                }
            }

            is HistoricZenlaVexViewModel.HistoricModel.NavigateToCausesScreen -> {
                // The title and description keys match the ones this fragment reads from its own
                // arguments, so the cause screen gets the same texts; CanSetReminder is always
                // false from this screen.
                navigator.navigateWithArgs(
                    fragment = this,
                    destinationId = R.id.pattern_cause_fragment,
                    bundle = bundleOf(
                        "PossibleCause" to effectModel.cause,
                        "pattern_key" to effectModel.patternId,
                        "CanSetReminder" to false,
                        "pattern-title" to effectModel.patternTitle,
                        "pattern-details-title" to effectModel.patternDetailsTitle,
                        "pattern-description" to effectModel.patternDetailsDescription,
                    )
                )
            }
        }
    }

}
