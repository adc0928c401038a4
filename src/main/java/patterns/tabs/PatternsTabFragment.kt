/*
 * Shows the user's patterns as a list, or an empty-state message when there are none, and reacts
 * to events from PatternsTabViewModel. onViewCreated reads an optional dashboard index from the
 * arguments, starts observing uiModel through EventObserver and asks the view model to load the
 * list; onStart asks again each time the fragment starts. updateUi handles each UiModel by
 * toggling the setup card, drawing the loaded list or empty state, or building a Bundle with
 * PatternsBundles and navigating. A tapped list item is passed back to the view model, which then
 * sends the navigation event.
 */
package patterns.tabs

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.deeplink.PatternReminderTarget
import app.navigation.EventObserver
import app.navigation.NavigationHelper
import app.ui.fadeInViews
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding as viewBindings
import com.roche.smartguide.predict.eu.R
import app.navigation.NavigationHelper.Companion.navigateFromView
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import patterns.databinding.FragmentPatternsTabBinding
import patterns.navigation.PatternsBundles

/**
 * This class provides a view of user's patterns either present or past.
 */
class PatternsTabFragment : Fragment(R.layout.fragment_patterns_tab) {

    @JvmField val navigator: NavigationHelper = get()

    private val analytics: AnalyticsTracker = get()

    val viewModel: PatternsTabViewModel by viewModel()

    private val binding by viewBindings(FragmentPatternsTabBinding::bind)

    /**
     * Stays null unless the arguments hold DASHBOARD_INDEX; it is passed both to the view model
     * when loading and to the list adapter.
     */
    private var dashboardIndex: Int? = null

    //region Lifecycle
    override fun onStart() {
        super.onStart()

        // The block waits until the lifecycle is at least STARTED, so every return to the fragment
        // reloads the list; on first creation this comes after the load already started in
        // onViewCreated.
        lifecycleScope.launchWhenStarted {
            viewModel.updatePatternList(dashboardIndex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key is checked first because getInt returns 0 for a missing key, which would be
        // mistaken for index 0.
        if (this.arguments?.containsKey(DASHBOARD_INDEX) == true) {
            dashboardIndex = this.arguments?.getInt(DASHBOARD_INDEX)
        }
        // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed and
        // never touches a stale binding.
        viewModel.uiModel.observe(
            this.viewLifecycleOwner,
            EventObserver { updateUi(it) }
        )
        // Runs after the index is read and the observer is attached, so the first result reaches
        // updateUi with the right index.
        viewModel.updatePatternList(dashboardIndex)
    }
    //endregion

    //region Private
    /**
     * Display a message when no patterns are found.
     */
    private fun showEmptyState(emptyText: String) {
        with(binding.layoutPatternsEmpty) {
            root.isVisible = true
            animation.setAnimation(R.raw.pattern_empty_state_four_weeks)
            animation.fadeInViews(emptyPatternsDescription)
            emptyPatternsDescription.text = emptyText
            emptyPatternsDescription.isVisible = true
            animation.playAnimation()
        }
    }

    /**
     * Display a list of patterns
     */
    private fun showPatternList(patternList: List<PatternListItemPresentation>?) {
        // The empty state is hidden first; with a null list nothing else changes, so the recycler
        // keeps whatever visibility it had.
        with(binding.layoutPatternsEmpty) {
            root.isVisible = false
        }
        if (patternList != null) {
            // Here we remove the unknown items, which are not shown on the UI
            val filteredPatternList = arrayListOf<PatternListItemPresentation>()
            // For example, an input of [pattern, unknown, pattern] gives the adapter two items.
            patternList.forEach { weeklySummaryItem ->
                if (weeklySummaryItem !is PatternsTabItem.UnknownItem) {
                    filteredPatternList.add(weeklySummaryItem)
                }
            }
            // A new layout manager and adapter are created on each call and replace the previous
            // ones.
            val layoutManager = LinearLayoutManager(requireContext())
            val adapter =
                PatternListAdapter(filteredPatternList, dashboardIndex, ::showDetails)
            with(binding.patternsRecyclerView) {
                isVisible = true
                setHasFixedSize(true)
                this.layoutManager = layoutManager
                this.adapter = adapter
            }
        }
    }

    /**
     * Opens the selected pattern.
     */
    private fun showDetails(item: PatternListItemPresentation) {
        // Taps on anything other than a PatternItem are ignored.
        if (item is PatternsTabItem.PatternItem) {
            viewModel.onPatternSelected(item)
        }
    }

    private fun updateUi(event: PatternsTabViewModel.UiModel) {
        // Read once here; it is null when the fragment has no activity.
        val intent = activity?.intent
        when (event) {
            PatternsTabViewModel.UiModel.HideSetupCard ->
                binding.patternDetectionSetupCard.isVisible = false
            PatternsTabViewModel.UiModel.ShowSetupCard -> {
                with(binding.patternDetectionSetupCard) {
                    // Looked up through rootView, so the views are found anywhere in the
                    // hierarchy; the loading shimmer is hidden and the card content is shown.
                    this.rootView.findViewById<View>(R.id.infoCardViewShimmer).apply {
                        isVisible = false
                    }
                    this.rootView.findViewById<View>(R.id.infoCardViews).apply {
                        isVisible = true
                    }
                    isVisible = true
                    setCardButtonVisibility(true)
                    setInfoIcon(R.drawable.ic_weekly_summary)
                    setInfoIconBackground(R.drawable.circle_prediction_background)
                    setCardButtonAction {
                        navigateFromView(this, R.id.pattern_detection_navigation)
                    }
                }
            }
            is PatternsTabViewModel.UiModel.Loaded -> {
                val reminderAction = PatternReminderTarget.INSTANCE
                val action = navigator.sessionStore.resolve(intent)
                // The resolved action is compared with the reminder target to decide whether to
                // open a pattern straight away.
                val isReminderAction = action == reminderAction
                intent?.removeExtra("deep-link-extra")

                val typedList = event.items

                if (isReminderAction) {
                    // Non-pattern entries map to null and never match; only the first pattern
                    // whose patternId equals the notification ID is opened, and nothing happens
                    // when none match.
                    val notificationID = activity?.intent?.getStringExtra("notificationID")
                    if (notificationID != null) {
                        typedList?.let { list ->
                            list.map { it as? PatternsTabItem.PatternItem }
                                .firstOrNull { it?.patternData?.patternId == notificationID }?.let {
                                    viewModel.onPatternSelected(it)
                                }
                        }
                    }
                }
                // The reminder selection above runs before this rendering step. HAS_CURRENT also
                // asks the view model whether pattern detection needs setup, and HAS_HISTORICAL
                // shows an extra explanation of past patterns.
                when (event.state) {
                    PatternsTabViewModel.UiModel.State.EMPTY_CURRENT -> {
                        showEmptyState(getString(R.string.patterns_current_empty_message))
                    }
                    PatternsTabViewModel.UiModel.State.EMPTY_HISTORICAL -> {
                        showEmptyState(getString(R.string.patterns_historic_empty_message))
                    }
                    PatternsTabViewModel.UiModel.State.HAS_CURRENT -> {
                        showPatternList(typedList)
                        viewModel.checkIfPatternDetectionNeedsSetup()
                    }
                    PatternsTabViewModel.UiModel.State.HAS_HISTORICAL -> {
                        showPatternList(typedList)
                        binding.pastPatternsExplanation.isVisible = true
                    }
                }
            }
            is PatternsTabViewModel.UiModel.NavigateToDetail -> {
                val item = event.item
                val data = item.patternData

                // Current patterns go to the details graph; all others go to the historic details
                // screen.
                val destination = when {
                    data.isCurrent -> {
                        R.id.pattern_details_navigation
                    }
                    else -> {
                        R.id.historic_pattern_details_fragment
                    }
                }
                val args = Bundle()
                // The same Bundle layout is built for the intro screen below.
                PatternsBundles.putPatternArgs(args, data, item.timestamp)
                navigator.navigateWithArgs(this, destination, args)
            }
            is PatternsTabViewModel.UiModel.NavigateToIntro -> {
                val item = event.item
                val data = item.patternData
                val args = Bundle()
                PatternsBundles.putPatternArgs(args, data, item.timestamp)

                // Navigates by an action id rather than a destination id.
                navigator.navigateWithArgs(
                    this,
                    R.id.action_pattern_fragment_to_pattern_detection_intro_fragment,
                    args
                )
            }
        }
    }
    //endregion

    /**
     * Companion object for PatternsTabFragment
     */
    companion object {
        /**
         * The argument key that onViewCreated reads into dashboardIndex.
         */
        const val DASHBOARD_INDEX = "index"
    }
}
