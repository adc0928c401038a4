/*
 * Runs a two-step pattern detection setup screen: it shows one of two embedded step fragments, a
 * progress bar and a step title, all driven by a view model shared across the activity.
 * onViewCreated subscribes to the view model's substep stream (updateUi) and its navigateTo events
 * (handleNavigation). onResume then reloads the daily notification flag and pushes a substep, so
 * the view matches the current step. An Offline state becomes an OFFLINE_SCREEN event, and an
 * argument flag marking arrival from notification settings decides where the offline and success
 * screens lead next.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.detection.PatternDetectionSetupCloseAction
import app.flow.ResultState
import app.navigation.EventObserver
import app.navigation.EventWrapper
import app.navigation.NavigationHelper
import app.offline.OfflineNavigationAction
import app.presentation.BaseScopedFragment
import app.ui.common.handleBackPress
import app.viewmodel.StateViewModel
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.lanvotor.glucolytics.feature.patterns.databinding.FragmentPatternDetectionContainerSetupBinding
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel.Event
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel.Event.ValidationNavigation
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel.StepProgress
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel.UiModel
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel.UiModel.DailyNotificationsToggled
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel.UiModel.HideLoading
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel.UiModel.ShowLoading
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel.UiModel.StepTwoState
import com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup.PatternDetectionSetupContainerViewModel.ValidationState
import com.roche.smartguide.predict.eu.R
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PatternDetectionSetupContainerFragment : BaseScopedFragment(R.layout.fragment_pattern_detection_container_setup) {

    /**
     * Only Offline is acted on; every other state is ignored. Writing the event into navigateTo
     * sends it to handleNavigation through the same observer as events from the view model.
     */
    override fun handleState(newState: ResultState) {
        if (newState is ResultState.Offline) {
            setupViewModel.navigateTo.value = EventWrapper(ValidationNavigation(ValidationState.OFFLINE_SCREEN))
        }
    }

    private val navigator: NavigationHelper = get()

    /**
     * Scoped to the activity, so the step fragments and PatternDetectionSetupCloseAction (through
     * getViewModel) work on this same instance.
     */
    private val setupViewModel: PatternDetectionSetupContainerViewModel by activityViewModel()
    private val statusViewModel: StateViewModel by activityViewModel()

    private val binding by viewBinding(FragmentPatternDetectionContainerSetupBinding::bind)

    /**
     * Built in onViewCreated after the observers are registered; LiveData delivers only once the
     * view lifecycle has started, so ShowLoading and HideLoading find it already built.
     */
    private lateinit var loadingDialog: Dialog

    override fun onResume() {
        super.onResume()
        // Re-emit the current step with a freshly loaded daily notification state
        with(setupViewModel, {
            val hasDailyNotification = loadDailyNotifications()
            val currentStep = currentStep
            val substep = substep
            // Only step 1 stays on step one, at 50%. Any other value, including a fresh 0, moves
            // to step two at 100% and writes STEP_TWO back into the view model.
            if (currentStep == 1) {
                this@with.currentStep = currentStep
                substep.value = DailyNotificationsToggled(StepProgress(STEP_ONE, STEP_ONE_PROGRESS_PERCENTAGE), dailyNotificationChecked)
            } else {
                dailyNotificationChecked = hasDailyNotification
                this@with.currentStep = STEP_TWO
                substep.value = StepTwoState(StepProgress(STEP_TWO, STEP_TWO_PROGRESS_PERCENTAGE), hasDailyNotification)
            }
        })
    }

    /**
     * Reads the stored setting, caches it in dailyNotificationChecked for the step fragments to
     * read, and returns it. The step-one branch in onResume relies on that cache having just been
     * refreshed.
     */
    private fun loadDailyNotifications(): Boolean {
        val hasDailyNotification = setupViewModel.isDailyNotificationOn()
        setupViewModel.dailyNotificationChecked = hasDailyNotification
        return hasDailyNotification
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViewModel.substep.observe(viewLifecycleOwner, ::updateUi)
        setupViewModel.navigateTo.observe(viewLifecycleOwner, EventObserver(::handleNavigation))
        (binding.toolbarLayout.toolbar as Toolbar).setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        handleBackPress(PatternDetectionSetupCloseAction(this))

        // A fullscreen spinner dialog built once per view. It can be cancelled, so the user can
        // dismiss it while loading is still running.
        loadingDialog = Dialog(requireContext(), R.style.DialogFullscreen).apply {
            setContentView(R.layout.dialog_spinner)
        }
        loadingDialog.setCancelable(true)
        statusViewModel.reset()
    }

    /**
     * The progress bar animates to the new percentage. The title fills the app_step format with
     * the step and the total; for example, step two sets the bar to 100.
     */
    fun showStepProgress(stepProgress: StepProgress) {
        binding.setupProgressIndicator.setProgress(stepProgress.progress, true)
        (binding.toolbarLayout.toolbarTitle as TextView).text =
            getString(R.string.app_step).format(stepProgress.step, stepProgress.total)
    }

    /**
     * Both step fragments stay in the layout and only their visibility changes. The dialog is
     * hidden rather than dismissed, so the same instance can be shown again.
     */
    private fun updateUi(data: UiModel) {
        when (data) {
            is DailyNotificationsToggled -> {
                binding.stepOnePatternDetectionFragment.visibility = View.VISIBLE
                binding.stepTwoPatternDetectionFragment.visibility = View.GONE
                showStepProgress(data.stepProgress)
            }

            is StepTwoState -> {
                with(binding) {
                    stepTwoPatternDetectionFragment.visibility = View.VISIBLE
                    stepOnePatternDetectionFragment.visibility = View.GONE
                }
                showStepProgress(data.stepProgress)
            }

            is ShowLoading -> loadingDialog.show()
            is HideLoading -> loadingDialog.hide()
        }
    }

    @Suppress("LongMethod")
    private fun handleNavigation(event: Event) {
        when (event) {
            is ValidationNavigation -> {
                when (event.state) {
                    // Closes the setup by going back from this fragment.
                    ValidationState.CLOSE_FLOW -> navigator.navigateBack(this)

                    ValidationState.OFFLINE_SCREEN -> {
                        // The offline screen gets a NAVIGATE_BACK action for reconnection and a
                        // toolbar flag. If the flag arrived as true, Back closes the activity and
                        // the flag is passed on. If the arguments are absent or the flag is false,
                        // Back goes to the patterns tab action instead.
                        val bundle = Bundle().apply {
                            putSerializable("Connected", OfflineNavigationAction.NAVIGATE_BACK)
                            putBoolean("Toolbar", true)

                            if (arguments?.getBoolean(
                                    "redirect_from_pattern_notification_settings_screen",
                                    false
                                ) == true
                            ) {
                                putSerializable("Back", OfflineNavigationAction.CLOSE_ACTIVITY)
                                putBoolean(
                                    "redirect_from_pattern_notification_settings_screen",
                                    true
                                )
                            } else {
                                putSerializable("Back", OfflineNavigationAction.NAVIGATE_TO_DESTINATION)
                                putInt("ToDestination", R.id.action_offlineFragment_to_patterntab)
                            }
                        }
                        navigator.navigateWithArgs(this, R.id.offline_fragment, bundle)
                    }

                    ValidationState.SUCCESS -> {
                        // The title and message come from the event's messages map; a missing key
                        // stores a null string in the bundle.
                        val bundle = Bundle().apply {
                            with(event.messages) {
                                putString("setup_success_title", this["success_screen_title"])
                                putString("setup_success_message", this["success_screen_message"])
                            }

                            // The same flag picks where the success screen continues: the
                            // notification settings action when it is true, otherwise the patterns
                            // fragment.
                            if (arguments?.getBoolean(
                                    "redirect_from_pattern_notification_settings_screen",
                                    false
                                ) == true
                            ) {
                                putInt(
                                    "setup_success_screen_next_destination",
                                    R.id.action_successFragment_pattern_to_notificationSettings
                                )
                            } else {
                                putInt(
                                    "setup_success_screen_next_destination",
                                    R.id.patterns_fragment
                                )
                            }
                        }
                        navigator.navigateWithArgs(this, R.id.pattern_detection_setup_success_fragment, bundle)
                    }
                }
            }
        }
    }

    /** The setup's view model, as PatternDetectionSetupCloseAction reads it. */
    fun getViewModel(): PatternDetectionSetupContainerViewModel = setupViewModel

    /**
     * Step one is shown as 50% progress and step two as 100%.
     */
    companion object {
        private const val STEP_TWO = 2
        private const val STEP_ONE = 1
        private const val STEP_TWO_PROGRESS_PERCENTAGE = 100
        private const val STEP_ONE_PROGRESS_PERCENTAGE = 50
    }
}
