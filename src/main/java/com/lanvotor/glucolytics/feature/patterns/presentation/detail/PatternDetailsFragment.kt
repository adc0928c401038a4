/*
 * Hosts the detail screen for one pattern: a tab pager whose selected date comes from the
 * "pattern_timestamp" argument, a toolbar, and a full-screen spinner dialog. The arguments go to
 * PatternDetailsViewModel. Its content state sets the tab and title, and it passes the pattern
 * fields on to PatternIntervalSharedViewModel, which is shared across the activity. The shared
 * model's events move the pager, navigate to the notification screen or change what back and the
 * toolbar arrow do. Its selection states show, hide or fail the spinner. Leaving the screen always
 * goes through navigateBack, which closes the spinner first.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.lanvotor.glucolytics.feature.patterns.databinding.FragmentPatternDetailsBinding
import app.analytics.AnalyticsTracker
import app.navigation.NavigationHelper
import app.ui.common.DialogButtonData
import app.ui.common.DialogClickListener
import app.ui.common.DialogPositiveClickListener
import app.ui.common.handleBackPress
import app.viewmodel.StateViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import zenlavex.ForwardingAction
import zenlavex.LoadPatternDataAction
import zenlavex.ResetFocusAction
import zenlavex.PatternPagerAdapter

class PatternDetailsFragment : Fragment(R.layout.fragment_pattern_details) {

    private val navigationHelper: NavigationHelper = get()
    /**
     * Assigned in onViewCreated and read again when a date-selected event updates its
     * selectedDate, so it must not be touched before the view exists.
     */
    private lateinit var tabAdapter: PatternPagerAdapter

    /**
     * Built in onViewCreated and not cancelable, so it closes only through the Hidden and Error
     * states or navigateBack. Calling navigateBack (or refresh and refreshPatterns) before
     * onViewCreated would hit an uninitialized property.
     */
    private lateinit var loadingDialog: Dialog

    private val analyticsTracker: AnalyticsTracker = get()

    /**
     * Scoped to this fragment, while the two activity view models below are the same instances for
     * every fragment of the host activity.
     */
    private val patternDetailsViewModel: PatternDetailsViewModel by viewModel()
    private val stateViewModel: StateViewModel by activityViewModel()

    private val patternIntervalSharedViewModel by activityViewModel<PatternIntervalSharedViewModel>()

    private val binding by viewBinding(FragmentPatternDetailsBinding::bind)

    override fun onStart() {
        super.onStart()
        analyticsTracker.onActivityStarted(requireActivity())
    }

    override fun onStop() {
        analyticsTracker.start()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        stateViewModel.reset()
        // A missing argument is null here, and null.toString() in Kotlin gives the text "null",
        // which is what the adapter then receives as selectedDate.
        val patternTimestamp = arguments?.getString("pattern_timestamp")
        tabAdapter =
            PatternPagerAdapter(childFragmentManager, lifecycle).apply {
                selectedDate = patternTimestamp.toString()
            }
        binding.viewPager.adapter = tabAdapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager) {
                tab,
                position,
            ->
            tab.text = ""
        }.attach()
        loadingDialog =
            Dialog(requireContext(), R.style.DialogFullscreen).apply {
                setContentView(R.layout.dialog_spinner)
                setCancelable(false)
            }

        // Bundle.getInt gives 0 for an absent key, and absent strings fall back to empty text, so
        // loadPatterns is called whenever any arguments exist. With no arguments at all it is
        // skipped and no content state is produced.
        arguments?.let {
            patternDetailsViewModel.loadPatterns(
                patternTitle = it.getInt("pattern-title"),
                patternDetailsTitle = it.getInt("pattern-details-title"),
                patternDescription = it.getString("pattern-description") ?: "",
                patternId = it.getString("pattern_key") ?: "",
            )
        }

        patternDetailsViewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is PatternDetailsViewModel.UiModel.ContentData -> {
                    // Passing false jumps straight to the page without a scroll animation; the
                    // same is done for date events below.
                    binding.viewPager.setCurrentItem(uiState.tabSelection, false)
                    val toolbarTitle =
                        this@PatternDetailsFragment.getString(uiState.patternDetailsTitle)
                    binding.toolbarLayout.toolbarTitle.text = toolbarTitle
                    binding.toolbarLayout.toolbar.setNavigationOnClickListener {
                        navigateBack()
                    }
                    // This forwards the loaded fields to the shared model, which is what later
                    // drives the events and selection states observed below; states other than
                    // ContentData are ignored.
                    patternIntervalSharedViewModel.load(
                        uiState.patternTitle,
                        uiState.patternDetailsTitle,
                        uiState.patternId,
                        uiState.patternDescription,
                    )
                }
                else -> {}
            }
        }

        patternIntervalSharedViewModel.events.observe(viewLifecycleOwner) { content ->
            when (content) {
                is PatternIntervalSharedViewModel.Event.PatternNotificationEvent -> {
                    // Repackages the event's pattern fields under this class's BUNDLE_ARGS keys
                    // for the notification fragment. The timestamp is re-read from this fragment's
                    // own arguments, so a missing one again becomes "null".
                    val args =
                        bundleOf(
                            PatternDetailsFragment.BUNDLE_ARGS_PATTERN_ID to content.patternId,
                            PatternDetailsFragment.BUNDLE_ARGS_PATTERN_TITLE to content.patternTitle,
                            PatternDetailsFragment.BUNDLE_ARGS_PATTERN_DETAILS_TITLE to content.patternDetailsTitle,
                            PatternDetailsFragment.BUNDLE_ARGS_PATTERN_DESCRIPTION to content.patternDescription,
                            PatternDetailsFragment.BUNDLE_ARGS_PATTERN_TIMESTAMP to arguments?.getString(
                                "pattern_timestamp",
                            ).toString(),
                        )
                    navigationHelper.navigateTo(
                        this@PatternDetailsFragment,
                        R.id.focus_on_pattern_notification_fragment,
                        args,
                    )
                }
                is PatternIntervalSharedViewModel.Event.ZenlaVexDateSelectedEvent -> {
                    // Page, adapter date and shared model are all moved to the chosen day, so the
                    // pager, its pages and the shared state agree on the same date.
                    binding.viewPager.setCurrentItem(content.position, false)
                    tabAdapter.selectedDate = content.date.toString()
                    patternIntervalSharedViewModel.selectDay(content.date)
                }
                is PatternIntervalSharedViewModel.Event.NavigateBackEvent -> {
                    navigateBack()
                }
                is PatternIntervalSharedViewModel.Event.ShowDiscardDialogEvent -> {
                    // From here on both the system back press and the toolbar arrow run the same
                    // discard action instead of going straight back, so unsaved edits are not
                    // dropped silently.
                    val showDiscardDialog = ShowDiscardDialogAction(this@PatternDetailsFragment)
                    handleBackPress(ForwardingAction(showDiscardDialog))
                    binding.toolbarLayout.toolbar.setNavigationOnClickListener {
                        showDiscardDialog()
                    }
                }
                is PatternIntervalSharedViewModel.Event.RefreshPatternsEvent -> {
                    // As with the discard case, back and the toolbar arrow are both rerouted, here
                    // to the action that returns to the list after a change.
                    val refreshPatterns = RefreshPatternsAction(this@PatternDetailsFragment)
                    handleBackPress(ForwardingAction(refreshPatterns))
                    binding.toolbarLayout.toolbar.setNavigationOnClickListener {
                        refreshPatterns()
                    }
                }
            }
        }

        patternIntervalSharedViewModel.selectionEvents.observe(
            viewLifecycleOwner,
        ) { content ->
            when (content) {
                is PatternIntervalSharedViewModel.PatternSharedModel.Loading -> {
                    loadingDialog.show()
                }
                is PatternIntervalSharedViewModel.PatternSharedModel.Hidden -> {
                    // cancel rather than dismiss is used for the spinner in every branch; both
                    // remove it from the screen.
                    loadingDialog.cancel()
                }
                is PatternIntervalSharedViewModel.PatternSharedModel.Error -> {
                    loadingDialog.cancel()
                    // Retry reloads the pattern data through this fragment and Discard resets the
                    // focus; both actions get the fragment so they can reach getViewModel.
                    val positiveButton =
                        DialogButtonData(
                            R.string.app_retry,
                            LoadPatternDataAction(this@PatternDetailsFragment),
                        )
                    val negativeButton =
                        DialogButtonData(
                            R.string.app_discard,
                            ResetFocusAction(this@PatternDetailsFragment),
                        )

                    // Unlike the spinner, this alert may be closed with back or an outside tap,
                    // leaving the screen without retrying or discarding.
                    val dialog =
                        AlertDialog.Builder(
                            requireContext(),
                            R.style.AlertDialogStyle,
                        )
                            .setTitle(
                                getString(R.string.patterns_focus_errorTitle),
                            )
                            .setMessage(
                                getString(R.string.patterns_focus_errorMessage),
                            )
                            .setPositiveButton(
                                positiveButton.buttonText,
                                DialogPositiveClickListener(positiveButton),
                            )
                            .setNegativeButton(
                                negativeButton.buttonText,
                                DialogClickListener(
                                    negativeButton,
                                    1,
                                ),
                            )
                            .setCancelable(true)
                            .create()
                    dialog.show()
                }
            }
        }

        // Default back handling, registered after the observers; the discard and refresh events
        // later hand back presses to their own actions.
        handleBackPress { navigateBack() }
    }

    /** The shared pattern state, as the dialogs' actions reach it. */
    fun getViewModel(): PatternIntervalSharedViewModel = patternIntervalSharedViewModel

    /** The edit was discarded (the discard dialog): the details are left without saving it. */
    fun refresh() = navigateBack()

    /** Back after the pattern changed: the patterns list, which loads the patterns again. */
    fun refreshPatterns() = navigateBack()

    private fun navigateBack() {
        // Closes the spinner before leaving so that a showing, non-cancelable full-screen dialog
        // does not stay above the next screen.
        loadingDialog.cancel()
        navigationHelper.navigate(
            R.id.action_pattern_details_fragment_to_pattern_fragment,
            this@PatternDetailsFragment,
        )
    }

    companion object {
        /** R8's table of the delegated properties, which the Java actions name; their delegates are the fields above. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()

        /**
         * Keys of the bundle sent to the focus-on-notification fragment, distinct from the keys
         * this fragment reads from its own arguments.
         */
        internal const val BUNDLE_ARGS_PATTERN_ID = "bundle_args_pattern_id"
        internal const val BUNDLE_ARGS_PATTERN_TITLE = "bundle_args_pattern_title"
        internal const val BUNDLE_ARGS_PATTERN_DETAILS_TITLE =
            "bundle_args_pattern_details_title"
        internal const val BUNDLE_ARGS_PATTERN_DESCRIPTION =
            "bundle_args_pattern_description"
        internal const val BUNDLE_ARGS_PATTERN_TIMESTAMP =
            "bundle_args_pattern_timestamp"
    }
}
