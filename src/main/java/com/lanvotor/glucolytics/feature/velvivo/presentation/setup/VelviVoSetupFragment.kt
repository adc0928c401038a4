/*
 * Runs a two-step notification setup screen by observing the view model's uiState and redrawing
 * the view for each emitted state in updateUi. handleState and onResume also write into the same
 * uiState, so offline results and the permission check take the same rendering path as the view
 * model's own states. Step one shows a switch and a button that opens notification settings. Step
 * two shows either reminder-time controls or a disabled notice, and its button asks the view model
 * for the time screen. The intro, offline and success screens are reached through
 * NavigationHelper, with bundles built partly from this fragment's own arguments.
 */
package com.lanvotor.glucolytics.feature.velvivo.presentation.setup

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.roche.smartguide.predict.eu.R
import com.lanvotor.glucolytics.feature.velvivo.databinding.FragmentVelvivoSetupBinding
import com.lanvotor.glucolytics.feature.velvivo.presentation.setup.SetupUiState.Completed as CompletedState
import com.lanvotor.glucolytics.feature.velvivo.presentation.setup.SetupUiState.Dismissed as DismissedState
import com.lanvotor.glucolytics.feature.velvivo.presentation.setup.SetupUiState.InitialState
import com.lanvotor.glucolytics.feature.velvivo.presentation.setup.SetupUiState.LoadingState
import com.lanvotor.glucolytics.feature.velvivo.presentation.setup.SetupUiState.NavigateToScreen
import com.lanvotor.glucolytics.feature.velvivo.presentation.setup.SetupUiState.NextButton
import com.lanvotor.glucolytics.feature.velvivo.presentation.setup.SetupUiState.NotificationTime
import com.lanvotor.glucolytics.feature.velvivo.presentation.setup.SetupUiState.ProceedToNextStepState
import com.lanvotor.glucolytics.feature.velvivo.presentation.setup.SetupUiState.StepOne
import com.lanvotor.glucolytics.feature.velvivo.presentation.setup.SetupUiState.StepTwo
import com.lanvotor.glucolytics.feature.velvivo.presentation.setup.SetupUiState.UploadFailedState
import app.presentation.BaseScopedFragment
import app.ui.common.DialogButtonData
import app.ui.common.handleBackPress
import app.flow.ResultState
import app.navigation.NavigationHelper
import setup.SetupDestination
import uimodel.SetupScreen.INTRODUCTION_SCREEN as INTRO_SCREEN
import uimodel.SetupScreen.OFFLINE_SCREEN
import uimodel.SetupScreen.SUCCESS_SCREEN
import uimodel.NextButtonState
import uimodel.StepProgress
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.reflect.KProperty

class VelviVoSetupFragment :
    BaseScopedFragment(R.layout.fragment_velvivo_setup) {
    /**
     * Resolved from Koin when the fragment is constructed, and used for every navigation below.
     */
    private val navigator: NavigationHelper = get()
    val viewModel: VelviVoSetupViewModel by viewModel()
    private val binding by viewBinding(FragmentVelvivoSetupBinding::bind)

    /**
     * Created in onViewCreated, so it must exist before any CompletedState or LoadingState is
     * rendered; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: Dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so updateUi
        // never touches a binding that no longer exists.
        viewModel.uiState.observe(viewLifecycleOwner, ::updateUi)

        binding.toolbarLayout.toolbar.setNavigationOnClickListener { navigateBack() }
        // The toolbar arrow and the system back press both call the same navigateBack handler.
        handleBackPress(::navigateBack)
        loadingDialog = Dialog(requireContext(), R.style.DialogFullscreen)
        loadingDialog.setContentView(R.layout.dialog_spinner)
        // A cancelable dialog lets the user dismiss the spinner with back.
        loadingDialog.setCancelable(true)

        // Called last, after the observer, listeners and dialog are ready, so the first step
        // renders into a fully set-up view.
        viewModel.showStepOne()
    }

    /**
     * Only ResultState.Offline is acted on: it switches the screen to the offline destination, and
     * every other result is ignored here.
     */
    override fun handleState(state: ResultState) {
        with(viewModel) {
            if (state is ResultState.Offline) {
                uiState.value = NavigateToScreen(OFFLINE_SCREEN, "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Comparing with false means only an explicit false resets the state on each resume.
            if (permissionChecker.hasPermission() == false) {
                // Rendered by updateUi as an unchecked switch.
                uiState.value = InitialState.INSTANCE
            }
        }
    }

    private fun updateUi(state: UiModel) {
        when (state) {
            is NavigateToScreen -> {
                // Only these three destinations lead to navigation; any other destination value
                // does nothing.
                when (state.destination) {
                    INTRO_SCREEN -> {
                        navigator.navigateTo(
                            R.id.action_setupFragment_to_introductionFragment,
                            this
                        )
                    }
                    OFFLINE_SCREEN -> {
                        val bundle = Bundle().apply {
                            // Bundle keys are plain strings, so the offline screen must read
                            // exactly "Connected", "Toolbar" and "Back".
                            putSerializable("Connected", SetupDestination.NAVIGATE_BACK)
                            putBoolean("Toolbar", true)
                            // Null arguments or a missing flag both give a non-true result and
                            // take the dashboard branch.
                            if (arguments?.getBoolean("redirect_from_velvivo_notification_settings_screen") == true) {
                                putSerializable("Back", SetupDestination.CLOSE_ACTIVITY)
                                // The flag is passed on so the offline screen also knows the flow
                                // came from notification settings.
                                putBoolean(
                                    "redirect_from_velvivo_notification_settings_screen",
                                    true
                                )
                            } else {
                                putSerializable("Back", SetupDestination.NAVIGATE_TO_DASHBOARD)
                            }
                        }
                        navigator.navigateWithArgs(this, R.id.offline_fragment, bundle)
                    }
                    SUCCESS_SCREEN -> {
                        val bundle = Bundle().apply {
                            putString("setup_success_title", getString(R.string.app_setupCompleted))
                            // The message comes from the state, while the title is always the
                            // fixed completed string.
                            putString("setup_success_message", state.description)
                            // The same flag chooses where the success screen goes next: back to
                            // notification settings when true, otherwise the dashboard.
                            if (arguments?.getBoolean("redirect_from_velvivo_notification_settings_screen", false) == true) {
                                putInt(
                                    "setup_success_screen_next_destination",
                                    R.id.action_successFragment_to_notificationSettings
                                )
                            } else {
                                putInt(
                                    "setup_success_screen_next_destination",
                                    R.id.dashboard_fragment
                                )
                            }
                        }
                        navigator.navigateWithArgs(
                            this,
                            R.id.action_setupFragment_to_success_fragment,
                            bundle
                        )
                    }
                }
            }
            is StepOne -> {
                binding.nextButton.text = state.buttonText
                updateProgress(state.progress)
                binding.nextButton.setOnClickListener {
                    navigator.openNotificationSettings(this)
                }
                binding.notificationsTitle.text = getText(R.string.velviVo_notificationPreference_step1_header_title)
                val description = getString(R.string.velviVo_notificationPreference_step1_description)
                // The description resource gets two arguments in order: backgroundLimit.first as
                // it is, and backgroundLimit.second resolved as a string resource id. For example,
                // a pair of 15 and a minutes resource fills the placeholders with 15 and that
                // resource's text.
                val descriptionFormatted = String.format(
                    description,
                    state.backgroundLimit.first,
                    getString(state.backgroundLimit.second)
                )
                binding.dailyNotificationsHint.text = descriptionFormatted

                binding.stepTwoGroup.isVisible = false
                binding.stepOneGroup.isVisible = true

                val switch = binding.dailyNotificationsSwitch
                val mutedSwitchState = state.notificationsEnabled
                // isChecked is set before this render attaches its listener, so restoring the
                // value does not report back through the new listener.
                switch.isChecked = mutedSwitchState

                // Every later toggle goes straight to setNotificationsEnabled, including the
                // programmatic uncheck done for InitialState.
                switch.setOnCheckedChangeListener { _, newSwitchState ->
                    viewModel.setNotificationsEnabled(newSwitchState)
                }

                // Step one always enables the button, whatever state it had before.
                binding.nextButton.enable()
            }
            is StepTwo -> {
                binding.nextButton.text = state.buttonText
                updateProgress(state.progress)
                // Replaces step one's listener, so on step two the same button requests the time
                // screen instead of opening settings.
                binding.nextButton.setOnClickListener {
                    viewModel.setNotificationTimeScreen()
                }

                binding.stepOneGroup.isVisible = false
                binding.stepTwoGroup.isVisible = true

                // The title and visible group depend on the choice made on step one.
                if (state.notificationsEnabled) {
                    binding.notificationsTitle.text = getText(R.string.velviVo_notificationPreference_step2_header_switchOn_title)
                    binding.dailyNotificationsHint.text = getString(R.string.velviVo_notificationPreference_step2_switchOn_description)

                    binding.reminderEnabledGroup.isVisible = true
                } else {
                    binding.notificationsTitle.text = getText(R.string.app_notificationDisabled)

                    // Only the description is shown here. The reminder group is not hidden in this
                    // branch.
                    binding.velviVoDescription.isVisible = true
                }
            }
            is NotificationTime -> {
                // The picker receives both the current time and the allowed limit from the state
                // before its change listener is attached.
                binding.reminderTimePicker.setDateTime(state.time)
                binding.reminderTimePicker.setDateLimit(state.limit)
                binding.reminderTimePicker.setDateTimeChangedListener {
                    // Each changed value is handed to NextButtonStateUpdater and then to
                    // setEnabledTimeInput, in that order.
                    NextButtonStateUpdater(binding.reminderTimePicker, this).invoke(it)
                    viewModel.setEnabledTimeInput(it)
                }
            }
            is CompletedState -> loadingDialog.show()
            is LoadingState -> loadingDialog.hide()
            is NextButton -> {
                when (state.state) {
                    // Maps the two NextButtonState values directly onto the button's enable and
                    // disable calls.
                    NextButtonState.ENABLED -> binding.nextButton.enable()
                    NextButtonState.DISABLED -> binding.nextButton.disable()
                }
            }
            is UploadFailedState -> {
                // A new dialog is built each time this state arrives. Retry calls
                // uploadMeasurementsManually and cancel does nothing beyond closing the dialog.
                val tryAgainButton = DialogButtonData(
                    buttonText = R.string.app_retry,
                    onClickListener = {
                        viewModel.uploadMeasurementsManually()
                    }
                )
                val cancelButton = DialogButtonData(
                    buttonText = R.string.app_cancel,
                    onClickListener = {}
                )
                val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                dialog.setTitle(getString(R.string.general_error_title))
                dialog.setMessage(getString(R.string.velviVo_setup_error_message))
                dialog.setPositiveButton(tryAgainButton.buttonText) { _, _ ->
                    tryAgainButton.onClickListener()
                }

                dialog.setNegativeButton(cancelButton.buttonText) { _, _ ->
                    cancelButton.onClickListener()
                }
                // The dialog can also be dismissed without choosing either button.
                dialog.setCancelable(true)

                dialog.create().show()
            }
            is DismissedState -> navigator.openNotificationSettings(this)
            is InitialState -> binding.dailyNotificationsSwitch.apply {
                isChecked = false
                // Skips the toggle animation so the switch appears unchecked at once.
                jumpDrawablesToCurrentState()
            }
            is ProceedToNextStepState -> navigator.popBackStack(this)
        }
    }

    /**
     * Animates the progress indicator to activeProgress and fills the toolbar title's two
     * placeholders in order. With currentStep 1 and maxStep 2, the title gets 1 first and 2
     * second.
     */
    private fun updateProgress(step: StepProgress) {
        binding.setupProgressIndicator.setProgress(step.activeProgress, true)
        binding.toolbarLayout.titleTextView.text =
            String.format(
                getString(R.string.app_step),
                step.currentStep,
                step.maxStep
            )
    }

    companion object {
        /** The fragment's delegated properties, as its Java lambdas read them (NextButtonStateUpdater). */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf(VelviVoSetupFragment::binding)
    }
}
