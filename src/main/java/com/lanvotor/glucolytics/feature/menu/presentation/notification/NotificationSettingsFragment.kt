package com.lanvotor.glucolytics.feature.menu.presentation.notification

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.notification.GlucoseForecastToggleHandler
import app.notification.NotificationType
import app.notification.PatternTimeHandler
import app.notification.PatternToggleHandler
import app.notification.SettingsRefreshHandler
import app.notification.VelviVoTimeHandler
import app.notification.VelviVoToggleHandler
import app.notification.onBackPressedWithAllowedNotifications
import app.notification.onViewReadyOrResumed
import app.ui.common.NotificationPermissions
import app.ui.common.handleBackPress
import com.lanvotor.glucolytics.core.common.presentation.viewbinding.viewBinding
import com.lanvotor.glucolytics.core.uicomponents.input.datetimepicker.DateTimePickerView
import com.lanvotor.glucolytics.core.uicomponents.row.SwitchRow
import com.roche.smartguide.predict.eu.R
import com.roche.smartguide.predict.eu.databinding.FragmentNotificationSettingsBinding
import kotlinx.coroutines.launch
import notifications.RowState
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.reflect.KProperty

/**
 * The notification settings (menu): the glucose forecast, the sleep prediction (VelviVo) and the patterns
 * notifications, switched on or off, the latter two at the time picked. The screen shows the profile's settings each
 * time it resumes (onViewReadyOrResumed) and saves them into the profile when it is left (back or up,
 * onBackPressedWithAllowedNotifications); it closes once they are saved or nothing changed.
 */
class NotificationSettingsFragment : Fragment(R.layout.fragment_notification_settings) {

    val viewModel: NotificationSettingsViewModel by viewModel()
    private val binding: FragmentNotificationSettingsBinding by viewBinding(FragmentNotificationSettingsBinding::bind)

    /** Set while the screen shows the states it was sent, so that the toggles' handlers don't take them as the user's. */
    private var showingState = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        toolbarLayout.title.text = getString(R.string.notification_settings_title)
        toolbarLayout.toolbar.setNavigationOnClickListener { RefreshSettingsLambda(this@NotificationSettingsFragment).invoke() }
        handleBackPress { SettingsRefreshHandler(this@NotificationSettingsFragment).invoke() }

        glucoseForecastSwitch.onToggle(GlucoseForecastToggleHandler(this@NotificationSettingsFragment))
        velviVoSwitch.onToggle(VelviVoToggleHandler(this@NotificationSettingsFragment))
        patternsSwitch.onToggle(PatternToggleHandler(this@NotificationSettingsFragment))
        // The cast to a function type checks only Function1. A handler taking another parameter
        // type fails only when it is called.
        @Suppress("UNCHECKED_CAST")
        velviVoTimePicker.setDateTimeChangedListener(VelviVoTimeHandler(this@NotificationSettingsFragment) as (LocalDateTime) -> Unit)
        @Suppress("UNCHECKED_CAST")
        patternsTimePicker.setDateTimeChangedListener(PatternTimeHandler(this@NotificationSettingsFragment) as (LocalDateTime) -> Unit)

        viewModel.events.observe(viewLifecycleOwner, ::onEvent)
    }

    override fun onResume() {
        super.onResume()
        // The permission is read on the main thread before the switch to io. It is re-read on each
        // resume, so a permission changed in the system settings while away shows.
        val allowed = NotificationPermissions.isPermissionsEnabled(requireContext())
        viewModel.viewModelScope.launch(viewModel.preferencesRepository.coroutineContextProvider.io()) {
            viewModel.onViewReadyOrResumed(allowed)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun SwitchRow.onToggle(handler: Any) =
        setOnCheckedChangeListener { if (!showingState) (handler as (Boolean) -> Unit)(this) }

    private fun onEvent(event: NotificationSettingsEvent) {
        val binding = binding
        when (event) {
            is NotificationSettingsEvent.NotificationStateChanged -> {
                val state = event.notificationStateData
                // Set only around the switches' updates; the time pickers below aren't guarded.
                showingState = true
                binding.glucoseForecastSwitch.setOptionCheckStatus(state.notificationsState[NotificationType.GLUCOSE_FORECAST])
                binding.velviVoSwitch.setOptionCheckStatus(state.notificationsState[NotificationType.SLEEP_GENIUS_HIGH_CHANCE])
                binding.patternsSwitch.setOptionCheckStatus(state.notificationsState[NotificationType.PATTERNS])
                showingState = false
                // Shown only when the notification is on and a time is stored. A missing or null
                // state counts as off, because of "== true".
                binding.velviVoTimePicker.show(state.sgTime?.takeIf { state.notificationsState[NotificationType.SLEEP_GENIUS_HIGH_CHANCE] == true })
                binding.patternsTimePicker.show(state.patternTime?.takeIf { state.notificationsState[NotificationType.PATTERNS] == true })
            }

            is NotificationSettingsEvent.RowVisibilityChanged -> when (event.rowState) {
                // The time the row appears with: the view model's startTime (endTime for
                // patterns), else the picker's last time, else the default.
                RowState.SG_NOTIFICATION_TIME_SHOW -> binding.velviVoTimePicker.show(viewModel.startTime ?: binding.velviVoTimePicker.getDateTime() ?: defaultTime())
                RowState.SG_NOTIFICATION_TIME_HIDE -> binding.velviVoTimePicker.show(null)
                RowState.PATTERN_NOTIFICATION_TIME_SHOW -> binding.patternsTimePicker.show(viewModel.endTime ?: binding.patternsTimePicker.getDateTime() ?: defaultTime())
                RowState.PATTERN_NOTIFICATION_TIME_HIDE -> binding.patternsTimePicker.show(null)
            }

            is NotificationSettingsEvent.HypoThresholdChanged -> if (event.threshold.isNotEmpty()) {
                binding.glucoseForecastSwitch.setOptionHint(
                    getString(R.string.notificationSettings_glucoseForecast_hint, event.threshold, getString(event.unit)),
                )
            }

            is NotificationSettingsEvent.ShowError -> showDialog(R.string.notificationSettings_notificationsDisabled)
            is NotificationSettingsEvent.UploadFailed -> showDialog(R.string.notificationSettings_uploadFailed)
            is NotificationSettingsEvent.ProfileUploaded, is NotificationSettingsEvent.ShowDialog ->
                FinishActivityLambda(this@NotificationSettingsFragment).invoke()

            else -> Unit
        }
    }

    /** Shows the time row at [time], or hides it when there is none. */
    private fun DateTimePickerView.show(time: LocalDateTime?) {
        // Hiding keeps the picker's time, so it comes back as the fallback when the row is shown
        // again.
        if (time == null) {
            visibility = View.GONE
        } else {
            setDateTime(time)
            visibility = View.VISIBLE
        }
    }

    /** The stored times' default (today at 22:30). */
    private fun defaultTime(): LocalDateTime = viewModel.preferencesRepository.notificationDateTimeConverter.resolveTime(null)

    private fun showDialog(message: Int) {
        AlertDialog.Builder(requireContext()).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * Saves the settings into the profile: the toggles' states and the times of the rows shown (a row's time only while
     * its notification is on).
     */
    fun saveSettings() {
        @Suppress("UNCHECKED_CAST")
        val states = HashMap(viewModel.pendingStates as Map<NotificationType, Boolean>)
        // Read before the launch: the coroutine runs in viewModelScope, which can outlive the view
        // and its binding.
        val sleepTime = binding.velviVoTimePicker.shownTime()
        val patternsTime = binding.patternsTimePicker.shownTime()
        viewModel.viewModelScope.launch {
            viewModel.onBackPressedWithAllowedNotifications(states, sleepTime, patternsTime)
        }
    }

    /** The time of a row that is shown, in the device's time zone. */
    private fun DateTimePickerView.shownTime() =
        if (visibility == View.VISIBLE) getDateTime()?.atZone(ZoneId.systemDefault()) else null

    companion object {
        /** The fragment's delegated view-binding property, as its lambdas read it. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(NotificationSettingsFragment::binding)
    }
}
