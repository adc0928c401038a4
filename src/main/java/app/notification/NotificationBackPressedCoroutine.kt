/*
 * Saves the notification choices made on this screen when the user goes back. It loads the stored
 * profile on the IO context, builds new settings from the toggle map and the two chosen times, and
 * compares them with the stored ones. When the profile or its settings are missing, or nothing
 * changed, it emits ShowDialog and saves nothing. Otherwise it emits ShowSuccess, waits for a flag
 * list built on the view model scope, and then uploads the updated profile with those flags on the
 * IO context.
 */
package app.notification

import androidx.lifecycle.viewModelScope
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsEvent.ShowDialog
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsEvent.ShowSuccess
import d8.DateFormatter
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import app.settings3.NotificationSettingsData
import app.settings3.UserProfileEntity
import java.time.DayOfWeek
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjusters

internal suspend fun NotificationSettingsViewModel.onBackPressedWithAllowedNotifications(
    notificationStates: HashMap<NotificationType, Boolean>, startTime: ZonedDateTime?, endTime: ZonedDateTime?
) {
    val currentProfile = withContext(preferencesRepository.coroutineContextProvider.io()) {
        UserProfileLoader(this@onBackPressedWithAllowedNotifications, null).invokeSuspend(Unit) as UserProfileEntity?
    }

    // A missing profile and missing settings lead to the same result: ShowDialog, and no upload.
    if (currentProfile == null) {
        events.setValue(ShowDialog.INSTANCE)
        return
    }

    val currentSettings: NotificationSettingsData? = currentProfile.notificationSettings

    if (currentSettings == null) {
        events.setValue(ShowDialog.INSTANCE)
        return
    }

    // A toggle absent from the map keeps the stored glucoseTrendingDown value, while both enabled
    // flags depend only on whether their time is non-null. A null startTime keeps the stored
    // notification time.
    val newSettings = NotificationSettingsData(
        glucoseTrendingDown = notificationStates[NotificationType.GLUCOSE_FORECAST] ?: currentSettings.glucoseTrendingDown,
        velviVoHighChanceOfHypo = startTime != null,
        velviVoNotificationTime = startTime?.let { DateFormatter.toIsoString(it) } ?: currentSettings.velviVoNotificationTime,
        velviVoSetupComplete = currentSettings.velviVoSetupComplete,
        patternsWeeklySummary = endTime != null,
        patternsNotificationRepeatDays = currentSettings.patternsNotificationRepeatDays,
        patternsSetupComplete = currentSettings.patternsSetupComplete,
        // When the time of day changes, the first patterns notification moves to the next Monday
        patternsInitialNotification = endTime?.let {
            // TemporalAdjusters.next is strictly after, so an endTime that falls on a Monday moves
            // a full week ahead. A stored 08:00 with endTime Wednesday 09:30 gives the following
            // Monday at 09:30, while a matching 09:30 keeps the stored string as is.
            currentSettings.patternsInitialNotification?.let {
                val initialNotification = ZonedDateTime.parse(it)
                if (initialNotification.hour != endTime.hour || initialNotification.minute != endTime.minute) {
                    return@let DateFormatter.toIsoString(endTime.with(TemporalAdjusters.next(DayOfWeek.MONDAY)))
                }
                return@let it
            } ?: DateFormatter.toIsoString(endTime.with(TemporalAdjusters.next(DayOfWeek.MONDAY)))
        } ?: currentSettings.patternsInitialNotification,
        notificationsEnabled = currentSettings.notificationsEnabled
    )

    val updatedProfile = currentProfile.copy(notificationSettings = newSettings)
    // The copied profile is built before the comparison but is used only when the settings differ.
    val settingsUnchanged: Boolean = newSettings == currentSettings

    if (settingsUnchanged) {
        events.setValue(ShowDialog.INSTANCE)
    } else {
        // Success is shown before the upload runs, so the event does not report the upload's
        // result.
        events.setValue(ShowSuccess.INSTANCE)

        // Filled in by a coroutine on the view model scope; saving waits for its result
        val deferredActiveFlags = CompletableDeferred<ArrayList<Any?>>()

        viewModelScope.launch(preferencesRepository.coroutineContextProvider.io()) {
            deferredActiveFlags.complete(collectCountlyEvents(newSettings, currentSettings))
        }

        // Suspends until the launched coroutine completes the deferred with the list built from
        // the new and old settings.
        val activeFlags = deferredActiveFlags.await()

        withContext(preferencesRepository.coroutineContextProvider.io()) {
            uploadProfile(updatedProfile, activeFlags)
        }
    }
}
