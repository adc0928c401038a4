/*
 * A full-screen dialog fragment where the user picks a date, time and repeat option for a
 * pattern's reminder, driven by two LiveData streams from its view model. onCreateView creates the
 * binding, and onViewCreated registers the observers, fills the repeat dropdown, builds the
 * loading dialog, wires the toolbar and back press, and starts loading when a pattern id argument
 * is present. updateReminderModelUi updates the date-time picker and save button, while
 * updateModelUi shows or hides the loading dialog, shows an error dialog with retry, or navigates.
 * The binding is shared by every method, so nothing may touch it before onCreateView has run.
 */
package com.lanvotor.glucolytics.feature.patterns.presentation.detail.focus

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment as m_2
import androidx.lifecycle.viewModelScope
import app.click.DatePickerClickListener
import app.nav.ClickHandler
import app.navigation.NavigationHelper
import app.ui.binding.FragmentPatternFocusBinding
import app.ui.common.DialogButtonData
import app.ui.common.DialogClickListener
import app.ui.common.DialogPositiveClickListener
import app.ui.common.handleBackPress
import com.roche.smartguide.predict.eu.R
import focus.async.DateTimeChangedAction
import focus.async.DropdownSelectAction
import focus.async.RepeatOption
import focus.async.ResetPatternAction
import focus.async.SchedulePatternNotificationAction
import focus.async.ViewReadyCoroutine
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

class FocusOnPatternNotificationFragment : m_2() {

    /**
     * Resolved from Koin when the property is initialised, which happens as the fragment instance
     * is constructed.
     */
    private val navigator: NavigationHelper = get()
    val viewModel by viewModel<FocusOnPatternNotificationViewModel>()

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPatternFocusBinding

    /**
     * Built in onViewCreated after the observers are registered. This works because LiveData only
     * delivers values once the view lifecycle reaches STARTED, so the dialog exists before
     * updateModelUi can use it.
     */
    private lateinit var loadingDialog: Dialog

    @Suppress("MagicNumber")
    val pickedDateTime: ZonedDateTime?
        get() {
            // Gives null when the picker is hidden or has no selection. Otherwise the picker's
            // local date-time is given the device's default time zone.
            val picker =
                binding.dateTimePicker

            return if (picker.visibility == View.VISIBLE) {
                picker.getSelectedDateTime()
                    ?.atZone(ZoneId.systemDefault())
            } else {
                null
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the DialogFragment builds its dialog, or the
        // style has no effect.
        setStyle(
            STYLE_NORMAL,
            R.style.DialogFullscreenLightBackground,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentPatternFocusBinding.inflate(inflater, container, false)
        .also {
            // The view is inflated without attaching it to the container, and its root is returned
            // for the fragment to attach.
            binding = it
        }
        .root

    @Suppress("LongMethod", "MagicNumber")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        viewModel.reminderUi.observe(viewLifecycleOwner) { updateReminderModelUi(it) }
        viewModel.uiModel.observe(viewLifecycleOwner) { updateModelUi(it) }

        // The labels follow the declaration order of RepeatOption, so the dropdown order matches
        // that enum.
        binding.repeatDropdown.setItems(RepeatOption.values().map {
            getString(it.labelRes)
        })
        // The default is chosen by its label text, so this string has to equal one of the labels
        // added above.
        binding.repeatDropdown.setSelectedItem(getString(R.string.patterns_focus_everyDay))
        binding.repeatDropdown.setOnItemSelectedAction(DropdownSelectAction(binding.repeatDropdown))

        loadingDialog = Dialog(requireContext(), R.style.DialogFullscreen).apply {
            setContentView(R.layout.dialog_spinner)
            // It cannot be cancelled, so only a LoadingFinished model closes it.
            setCancelable(false)
        }

        binding.saveButton.setOnClickListener(DatePickerClickListener(this, 15))
        binding.toolbarLayout.stepText.apply {
            // Both placeholders of the step text are filled with 1, giving a one-of-one step
            // label.
            text = getString(R.string.app_step)
                .format(1, 1)
        }
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_close)
        binding.focusOnPatternProgressIndicator.setProgress(100, true)

        handleBackPress(this, ResetPatternAction(this))

        binding.toolbarLayout.toolbar.setNavigationOnClickListener(ClickHandler(this, 18))

        // When the pattern id argument is missing, no id is set and no load is started, so the
        // observers receive nothing from this screen's own request.
        arguments?.getString("bundle_args_pattern_id")?.let {
            viewModel.setPatternId(it)

            // Runs in viewModelScope on the provider's dispatcher, so the work is tied to the view
            // model's lifetime rather than the view's.
            viewModel.viewModelScope.launch(
                viewModel.dispatcherProvider.dispatcher(),
                block = ViewReadyCoroutine(null, viewModel, it),
            )
        }
    }

    @Suppress("LongMethod")
    private fun updateReminderModelUi(model: FocusOnPatternNotificationViewModel.UiReminderModel) {
        when (model) {
            is FocusOnPatternNotificationViewModel.UiReminderModel.Loaded -> {
                with(binding.dateTimePicker) {
                    with(model.dateTimeData) {
                        // The selection and limit are applied before the change listener is
                        // attached below.
                        setDateTime(selectedDateTime)
                        setDateLimit(limit)
                    }

                    setDateTimeChangedListener(DateTimeChangedAction(this@FocusOnPatternNotificationFragment, this))
                }
            }

            is FocusOnPatternNotificationViewModel.UiReminderModel.ButtonStateChanged -> {
                // Both enum cases are handled, so this branch covers every button state.
                when (model.state) {
                    HandleTransition.ButtonState.ENABLED -> binding.saveButton.enable()

                    HandleTransition.ButtonState.DISABLED -> binding.saveButton.disable()
                }
            }

            is FocusOnPatternNotificationViewModel.UiReminderModel.DateLimitChanged -> {
                with(binding.dateTimePicker) {
                    // Only the limit changes here. The currently selected date-time is left as it
                    // is.
                    setDateLimit(model.limit)
                }
            }
        }
    }

    private fun updateModelUi(model: FocusOnPatternNotificationViewModel.UiModel) {
        when (model) {
            is FocusOnPatternNotificationViewModel.UiModel.Loading -> loadingDialog.show()

            is FocusOnPatternNotificationViewModel.UiModel.LoadingFinished -> loadingDialog.dismiss()

            is FocusOnPatternNotificationViewModel.UiModel.Error -> {
                // Retry runs the schedule action again. Discard has an empty action, so the dialog
                // only closes.
                val retryButton = DialogButtonData(R.string.app_retry, SchedulePatternNotificationAction(this))
                val discardButton = DialogButtonData(R.string.app_discard) {}

                AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                    .setTitle(getString(R.string.patterns_focus_errorTitle))
                    .setMessage(getString(R.string.patterns_focus_errorMessage))
                    .setPositiveButton(
                        retryButton.buttonText,
                        DialogPositiveClickListener(retryButton),
                    ).setNegativeButton(
                        discardButton.buttonText,
                        DialogClickListener(discardButton, 1),
                    ).setCancelable(true)
                    .create()
                    .show()
            }

            is FocusOnPatternNotificationViewModel.UiModel.NavigateToPatternDetails -> {
                val navArgs =
                    Bundle().apply {
                        // Copies this fragment's own arguments under the keys the details
                        // destination uses. getInt already returns 0 for a missing key, so the
                        // fallback only matters when arguments is null.
                        putString("pattern_key", arguments?.getString("bundle_args_pattern_id"))
                        putInt("pattern-title", arguments?.getInt("bundle_args_pattern_title") ?: DEFAULT_VALUE)
                        putInt("pattern-details-title", arguments?.getInt("bundle_args_pattern_details_title") ?: DEFAULT_VALUE)
                        putString("pattern-description", arguments?.getString("bundle_args_pattern_description"))
                        putString("pattern_timestamp", arguments?.getString("bundle_args_pattern_timestamp"))
                    }
                navigator.navigateWithArgs(
                    this,
                    R.id.action_pattern_focus_fragment_to_pattern_details_fragment,
                    navArgs,
                )
            }

            is FocusOnPatternNotificationViewModel.UiModel.NavigateBack -> navigator.popBackStack(this)
        }
    }

    internal companion object {

        /**
         * Title resource value passed on when no arguments bundle exists.
         */
        const val DEFAULT_VALUE = 0
    }
}
