/*
 * Fills the notification screen when it becomes ready or resumes. It first emits the formatted
 * hypo threshold on the main context. It then reads the profile's notification settings into the
 * pending toggle states and two times of day. If there are no settings, the first try turns the
 * forecast toggle on by default, and any later try emits the forecast as off with no times.
 * Otherwise it resolves each time from the in-memory value or the stored string, applies
 * everything on the main context, and finally copies the two setup-complete flags.
 */
package app.notification

import helpers.PatternsMappers
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsViewModel
import com.lanvotor.glucolytics.feature.menu.presentation.notification.NotificationSettingsEvent
import kotlinx.coroutines.withContext

internal suspend fun NotificationSettingsViewModel.onViewReadyOrResumed(
    firstTryWithoutNotifications: Boolean
) {
    val displayStyle = notificationRepository.bgUnitUseCase.settings.getUnit()
    val hypoTarget = notificationRepository.getLocalUserProfileUseCase.getUserProfile(deviceId.value as String)?.hypoTarget
    // Empty when the profile or its hypo target is null.
    val timeString = hypoTarget?.let { PatternsMappers.formatGlucose(it, displayStyle) }.orEmpty()

    withContext(preferencesRepository.coroutineContextProvider.main()) {
        emitHypoThreshold(timeString, displayStyle)
    }

    // The profile is read a second time here, separately from the threshold lookup.
    val profile = notificationRepository.getLocalUserProfileUseCase.getUserProfile(deviceId.value as String)

    if (profile?.notificationSettings == null) {
        if (firstTryWithoutNotifications) {
            // Only the glucose forecast is defaulted on; the other toggles are left as they
            // already are in the pending map.
            pendingNotificationStates.putAll(arrayOf(NotificationType.GLUCOSE_FORECAST to true))
            withContext(preferencesRepository.coroutineContextProvider.main()) {
                applyPendingStates(pendingNotificationStates)
            }
            return
        }
        events.setValue(
            NotificationSettingsEvent.NotificationStateChanged(
                NotificationStateData(mapOf(NotificationType.GLUCOSE_FORECAST to false), null, null)
            )
        )
        return
    }

    val settings = profile.notificationSettings ?: return

    updatePendingState(firstTryWithoutNotifications, settings.glucoseTrendingDown, NotificationType.GLUCOSE_FORECAST)
    updatePendingState(firstTryWithoutNotifications, settings.velviVoHighChanceOfHypo, NotificationType.SLEEP_GENIUS_HIGH_CHANCE)

    // An in-memory startTime, chosen earlier on this screen, takes precedence over the stored
    // string.
    val sleepTime = startTime
        ?: preferencesRepository.timeConverter.convert(settings.velviVoNotificationTime)

    // Only the time fields are taken, placed onto the clock's current date, then the zone is
    // dropped. For example, a stored 22:30 read at 14:05 becomes today's date at 22:30.
    val sleepDateTime = preferencesRepository.clock.now()
        .withHour(sleepTime.hour)
        .withMinute(sleepTime.minute)
        .withSecond(sleepTime.second)
        .withNano(sleepTime.nano)
        .toLocalDateTime()

    updatePendingState(firstTryWithoutNotifications, settings.patternsWeeklySummary, NotificationType.PATTERNS)

    val patternsTime = endTime
        ?: preferencesRepository.timeConverter.convert(settings.patternsInitialNotification)

    val patternsDateTime = preferencesRepository.clock.now()
        .withHour(patternsTime.hour)
        .withMinute(patternsTime.minute)
        .withSecond(patternsTime.second)
        .withNano(patternsTime.nano)
        .toLocalDateTime()

    // Both times are applied together with the pending states, so they must be resolved before
    // this call.
    withContext(preferencesRepository.coroutineContextProvider.main()) {
        applyNotificationTimes(pendingNotificationStates, firstTryWithoutNotifications, sleepDateTime, patternsDateTime)
    }

    // Runs after the states are applied, so the setup flags reflect the profile that was just
    // read.
    profile.notificationSettings?.let {
        isVelviVoSetupComplete = it.velviVoSetupComplete
    }
    profile.notificationSettings?.let {
        isPatternsSetupComplete = it.patternsSetupComplete
    }
}
