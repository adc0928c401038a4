/*
 * Runs the second pattern-setup step, where the user picks a daily reminder time. A
 * fragment-scoped view model carries setup events into the time picker, and an activity-scoped
 * container view model reports the notification toggle state and errors. The step starts the
 * picker at 19:00 today. When the user taps next, the picked time goes to the container, and
 * errors from it open a dialog that can retry the settings update.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detection.setup

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.lanvotor.glucolytics.feature.patterns.databinding.FragmentPatternsStepTwoBinding
import app.ui.common.DialogButtonData
import dialogs.setNegativeButton
import dialogs.setPositiveButton
import app.logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PatternDetectionStepTwoFragment :
    Fragment(R.layout.fragment_patterns_step_two) {

    /**
     * Scoped to this fragment, so its setupEvents last only as long as the fragment does.
     */
    private val stepTwoViewModel: PatternDetectionSetupContainerViewModel2 by viewModel()
    /**
     * Scoped to the activity, so every fragment in the same activity gets this same instance and
     * the setup state it holds.
     */
    private val containerViewModel: PatternDetectionSetupContainerViewModel by activityViewModel()

    /**
     * Only valid while the view exists, which is why every observer that touches it is bound to
     * viewLifecycleOwner.
     */
    private val binding by viewBinding(FragmentPatternsStepTwoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed and do not reach
        // a dead binding.
        stepTwoViewModel.setupEvents.observe(viewLifecycleOwner, ::updateUi)
        containerViewModel.uiModel.observe(viewLifecycleOwner, ::handleUpdatesUi)
        containerViewModel.errorEvent.observe(viewLifecycleOwner) {
            // The dialog is built only when the event's content has not already been handled.
            it.getContentIfNotHandled()?.let {
                // Retry runs updatePatternsSettings again, and a new failure sends another error
                // event.
                val retryButton = DialogButtonData(R.string.app_retry) {
                    containerViewModel.updatePatternsSettings()
                }
                // Cancel has no action; the dialog just closes.
                val cancelButton = DialogButtonData(R.string.app_cancel) {}
                AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                    .setTitle(getString(R.string.app_somethingWentWrong_title))
                    .setMessage(getString(R.string.patterns_setup_error_message))
                    .setPositiveButton(retryButton)
                    .setNegativeButton(cancelButton)
                    .setCancelable(true)
                    .create()
                    .show()
            }
        }

        // Preselect 19:00 of the current day as the reminder time
        val current =
            stepTwoViewModel.detectionRepository.now().toLocalDateTime()
                .withHour(19)
                .withMinute(0)
                .withSecond(0)
        // The time goes through setupEvents instead of straight into the picker, so updateUi
        // applies it. For example, if now is 08:42:15, the picker shows 19:00:00 on the same date.
        // This runs on every onViewCreated, so a recreated view goes back to 19:00.
        stepTwoViewModel.setupEvents.value =
            PatternDetectionSetupContainerViewModel2.SetupEvent.NotificationTimeSet(current)

        with(binding) {
            nextButton.setOnClickListener {
                // The picker is read when the button is clicked, so any time the user changed is
                // what gets sent.
                containerViewModel.onSecondStepConfirmed(reminderTimePicker.getDateTime())
            }
        }
    }

    /**
     * Only NotificationTimeSet changes the UI; all other setup events are ignored.
     */
    private fun updateUi(event: PatternDetectionSetupContainerViewModel2.SetupEvent) {
        when (event) {
            is PatternDetectionSetupContainerViewModel2.SetupEvent.NotificationTimeSet -> {
                binding.reminderTimePicker.setDateTime(event.time)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Text and picker visibility follow the toggle. When notifications are on, the picker is
     * shown. When they are off, it is set to GONE, so it is hidden and takes up no layout space.
     */
    private fun handleUpdatesUi(update: PatternDetectionSetupContainerViewModel.UiModel) {
        when (update) {
            is PatternDetectionSetupContainerViewModel.UiModel.NotificationToggle -> {
                when (update.enabled) {
                    true -> {
                        binding.notificationsTitle.text =
                            getText(R.string.patternDetection_setup_step2_switchOn_title)
                        binding.dailyNotificationsHint.text =
                            getText(R.string.patternDetection_setup_step2_switchOn_description)
                        binding.reminderTimePicker.visibility = View.VISIBLE
                    }

                    false -> {
                        binding.notificationsTitle.text =
                            getText(R.string.app_notificationDisabled)
                        binding.dailyNotificationsHint.text =
                            getText(R.string.patternDetection_setup_step2_switchOff_description)
                        binding.reminderTimePicker.visibility = View.GONE
                    }
                }
            }

            else -> {
                // Other UiModel variants are not handled by this step and are only logged.
                AppLogger.instance.log("case not handled here")
            }
        }
    }
}
